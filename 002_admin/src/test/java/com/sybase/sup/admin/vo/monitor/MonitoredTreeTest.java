/*
 * Tests the tree of monitored objects: cluster, domain, package, cache or sync group, MBO and
 * operation. Each node has typed add, remove and set methods plus the generic hasChild and
 * getFirstChild, which the first test uses to walk one branch down to its leaf. The second test
 * shows that a package holds one kind of group at a time, since setting one kind clears the other.
 * It also shows that list setters refuse nulls, with a different exception depending on the node
 * type.
 */
package com.sybase.sup.admin.vo.monitor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.sybase.sup.admin.enumeration.STATE;
import com.sybase.sup.admin.exception.SUPAdminException;

import java.util.Arrays;

import org.junit.Test;

public class MonitoredTreeTest {

    /** pkg:1.0 / cg / Customer / create */
    private static MonitoredPackage branch() {
        MonitoredMBO mbo = new MonitoredMBO("Customer");
        mbo.addMonitoredOperation(new MonitoredOperation("create"));
        MonitoredCacheGroup cacheGroup = new MonitoredCacheGroup("cg");
        cacheGroup.addMonitoredMBO(mbo);
        MonitoredPackage pkg = new MonitoredPackage("pkg:1.0");
        pkg.addMonitoredCacheGroup(cacheGroup);
        return pkg;
    }

    @Test
    public void treeHoldsWhatIsAdded() {
        MonitoredCluster cluster = new MonitoredCluster();
        assertFalse(cluster.hasChild());
        assertNull(cluster.getFirstChild());
        MonitoredDomain domain = new MonitoredDomain("default");
        assertTrue(cluster.addMonitoredDomain(domain));
        // Adding null is reported by a false return, not by an exception.
        assertFalse(domain.addMonitoredPackage(null));
        assertTrue(domain.addMonitoredPackage(branch()));

        // Walks down by first child; each level built by branch() has a single child, so the names
        // appear in the order built there.
        MonitoredObject node = cluster;
        for (String name : Arrays.asList("default", "pkg:1.0", "cg", "Customer", "create")) {
            assertTrue(node.hasChild());
            node = node.getFirstChild();
            assertEquals(name, node.getName());
        }
        assertFalse(node.hasChild());
        assertNull(node.getFirstChild());

        // nodes are found by value
        assertFalse(domain.removeMonitoredPackage(new MonitoredPackage("pkg:1.0")));
        // A package with the same name but no children was not found just above, so node equality
        // takes children into account; a freshly built identical branch is found and removed.
        assertTrue(domain.removeMonitoredPackage(branch()));
        assertFalse(domain.hasChild());
    }

    @Test
    public void packageHoldsOneKindOfGroupAndNodesRefuseNulls() {
        MonitoredPackage pkg = branch();
        MonitoredSyncGroup sg = new MonitoredSyncGroup("sg");
        // Adding a sync group drops the package's cache groups, which then read as null, not as an
        // empty list.
        pkg.addMonitoredSyncGroup(sg);
        assertNull(pkg.getMonitoredCacheGroups());
        assertSame(sg, pkg.getFirstChild());
        // Returns false because the cache group was already dropped.
        assertFalse(pkg.removeMonitoredCacheGroup(new MonitoredCacheGroup("cg")));
        // Setting cache groups in turn drops the sync group.
        pkg.setMonitoredCacheGroups(Arrays.asList(new MonitoredCacheGroup("cg2")));
        assertNull(pkg.getMonitoredSyncGroups());
        assertEquals("cg2", pkg.getFirstChild().getName());

        try {
            // A list with a null element is refused as INVALID, while a null list is refused below
            // as NULL_DISALLOWED.
            new MonitoredCluster().setMonitoredDomains(Arrays.asList(new MonitoredDomain("d"), null));
            fail();
        } catch (SUPAdminException e) {
            assertEquals(STATE.INVALID, e.getReasons().iterator().next().getValue());
        }
        try {
            new MonitoredMBO("m").setMonitoredOperations(null);
            fail();
        } catch (SUPAdminException e) {
            assertEquals(STATE.NULL_DISALLOWED, e.getReasons().iterator().next().getValue());
        }
        try {
            // The domain's setter throws IllegalArgumentException, not SUPAdminException, for a
            // null element.
            new MonitoredDomain("d").setMonitoredPackages(Arrays.asList((MonitoredPackage) null));
            fail();
        } catch (IllegalArgumentException e) {
            // refused
        }
    }
}
