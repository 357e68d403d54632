/*
 * Tests for filter expressions and the sort criteria value objects. The first test checks which
 * field enums each criteria class accepts. A filter-and-sort object takes a filter over its own
 * fields, a sort-only object refuses any filter, and the two sorted-field classes each refuse the
 * other's field enums and a null order. The second test checks how and, or and not build
 * expression trees, and that null or empty operands are refused. Each refusal is a
 * SUPAdminException, checked through assertRefused by its subject and first reason.
 */
package com.sybase.sup.admin.filter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import com.sybase.sup.admin.enumeration.LOGICAL_OPERATOR;
import com.sybase.sup.admin.enumeration.SORT_ORDER;
import com.sybase.sup.admin.enumeration.STATE;
import com.sybase.sup.admin.enumeration.SUBJECT;
import com.sybase.sup.admin.enumeration.application.AC;
import com.sybase.sup.admin.enumeration.application.PACKAGE_USER;
import com.sybase.sup.admin.exception.SUPAdminException;
import com.sybase.sup.admin.vo.SubscriptionSortedField;
import com.sybase.sup.admin.vo.application.filter.AC_FilterSortVO;
import com.sybase.sup.admin.vo.application.filter.PackageUser_SortVO;
import com.sybase.sup.admin.vo.monitor.SortedField;

import java.util.Arrays;
import java.util.HashSet;

import org.junit.Test;

public class FilterAndSortTest {

    @Test
    public void filterAndSortCriteriaAcceptTheirFieldsAndRefuseOthers() throws Exception {
        // fe serves only as a starting point: each eq call on it yields a separate leaf, which
        // and, or and not then combine into a tree.
        FilterExpression<AC> fe = new FilterExpression<AC>();
        FilterExpression<AC> filter = fe.eq(AC.APPLICATION_ID, "app1").and(fe.eq(AC.USER_ID, "u1"))
                .or(fe.eq(AC.DOMAIN, "default").not());
        AC_FilterSortVO acQuery = new AC_FilterSortVO();
        acQuery.setFilterExpression(filter);
        acQuery.setSortField(AC.USER_ID);
        assertSame(filter, acQuery.getFilterExpression());
        // getUsedOperands gathers the field of every leaf in the tree, here three, including the
        // one under the not.
        assertEquals(new HashSet<AC>(Arrays.asList(AC.APPLICATION_ID, AC.USER_ID, AC.DOMAIN)), filter.getUsedOperands());

        FilterExpression<PACKAGE_USER> pu = new FilterExpression<PACKAGE_USER>();
        PackageUser_SortVO sortOnly = new PackageUser_SortVO();
        // A sort-only criteria object refuses any filter, reported as NOT_SUPPORTED on
        // FILTER_EXPRESSION.
        assertRefused(SUBJECT.FILTER_EXPRESSION, STATE.NOT_SUPPORTED, () -> sortOnly.setFilterExpression(
                pu.eq(PACKAGE_USER.USERNAME, "u1")));
        // After the refusal, the sort-only object still holds no filter.
        assertNull(sortOnly.getFilterExpression());

        SubscriptionSortedField<SubscriptionSortedField.MBS> bySubscriber = new SubscriptionSortedField<SubscriptionSortedField.MBS>(
                SubscriptionSortedField.MBS.USERNAME, SORT_ORDER.DESCENDING);
        assertEquals(SubscriptionSortedField.MBS.USERNAME, bySubscriber.getField());
        assertEquals(SORT_ORDER.DESCENDING, bySubscriber.getOrder());
        // SubscriptionSortedField accepts only its own nested field enums, so a field from
        // SortedField's enum is refused as NOT_SUPPORTED on OBJECT; a null order is refused as
        // NULL_DISALLOWED.
        assertRefused(SUBJECT.OBJECT, STATE.NOT_SUPPORTED, () -> new SubscriptionSortedField<SortedField.MESSAGING_DETAIL>(
                SortedField.MESSAGING_DETAIL.DEVICE, SORT_ORDER.ASCENDING));
        assertRefused(SUBJECT.OBJECT, STATE.NULL_DISALLOWED, () -> new SubscriptionSortedField<SubscriptionSortedField.RBS>(
                SubscriptionSortedField.RBS.DEVICEID, null));

        SortedField<SortedField.MESSAGING_DETAIL> byDevice = new SortedField<SortedField.MESSAGING_DETAIL>(
                SortedField.MESSAGING_DETAIL.DEVICE, SORT_ORDER.ASCENDING);
        // A SortedField built from the field's name string equals one built from the enum
        // constant.
        assertEquals(new SortedField<SortedField.MESSAGING_DETAIL>("DEVICE", SORT_ORDER.ASCENDING), byDevice);
        assertRefused(SUBJECT.OBJECT, STATE.NOT_SUPPORTED, () -> new SortedField<SubscriptionSortedField.RBS>(
                SubscriptionSortedField.RBS.DEVICEID, SORT_ORDER.ASCENDING));
    }

    @Test
    public void expressionTreesFlattenAndRefuseMissingParts() throws Exception {
        FilterExpression<AC> fe = new FilterExpression<AC>();
        FilterExpression<AC> a = fe.eq(AC.APPLICATION_ID, "a");
        FilterExpression<AC> b = fe.eq(AC.DOMAIN, "b");
        FilterExpression<AC> c = fe.eq(AC.STATUS, "c");

        // Worked example: a.and(b) is one AND node with children a and b. And-ing it with c.and(a)
        // merges both AND nodes into one with children a, b, c, a, keeping their order and the
        // duplicate a.
        FilterExpression<AC> and = a.and(b).and(c.and(a));
        assertEquals(LOGICAL_OPERATOR.AND, and.getLogicalOp());
        assertEquals(Arrays.asList(a, b, c, a), and.getChildFilterExpressions());
        FilterExpression<AC> or = a.or(b.and(c));
        // An AND under an OR is not merged, so the OR keeps two children, the second equal to a
        // freshly built b.and(c).
        assertEquals(Arrays.asList(a, b.and(c)), or.getChildFilterExpressions());
        // Negating twice returns the very same leaf, not a wrapper around a wrapper.
        assertSame(a, a.not().not());

        assertRefused(SUBJECT.FILTER_EXPRESSION, STATE.NULL_DISALLOWED, () -> fe.eq(null, "x"));
        assertRefused(SUBJECT.FILTER_EXPRESSION, STATE.NULL_DISALLOWED, () -> a.or(null));
        // An empty operand list is refused with the same reason as a null operand.
        assertRefused(SUBJECT.FILTER_EXPRESSION, STATE.NULL_DISALLOWED, () -> a.setOperands(Arrays.<AC>asList()));
    }

    /**
     * Lets a lambda that throws the checked SUPAdminException be passed to assertRefused.
     */
    private interface Call {
        void run() throws SUPAdminException;
    }

    /**
     * Fails unless the call throws SUPAdminException. Only the subject and the first reason are
     * checked, so a call with several reasons passes when the expected one comes first.
     */
    private static void assertRefused(SUBJECT subject, STATE reason, Call call) {
        try {
            call.run();
            fail("accepted");
        } catch (SUPAdminException e) {
            assertEquals(subject, e.getSubject());
            assertEquals(reason, e.getReasons().iterator().next().getValue());
        }
    }
}
