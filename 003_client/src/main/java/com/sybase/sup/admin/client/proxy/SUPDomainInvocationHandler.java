/*
 * Acts as the client-side proxy handler for the domain MBean, running deployPackage, exportPackage
 * and importPackage locally and leaving every other method name to the superclass's invokeLocal.
 * invokeLocal finds the private method of the same name by reflection and calls it with the
 * proxy's arguments. For deployPackage, it first inserts a package type into those arguments. Each
 * private method packs the context and its own values into an inner argument array with a parallel
 * array of type-name strings. It wraps these with the MBean id and a remote method name in a
 * four-element envelope and passes that to the inherited doInvocation. exportPackage writes the
 * returned bytes to a file, and importPackage reads a file into boxed bytes before sending it.
 */
package com.sybase.sup.admin.client.proxy;

import com.sybase.sup.admin.client.proxy.supdomain.DeployUtil;
import com.sybase.sup.admin.context.DomainContext;
import com.sybase.sup.admin.enumeration.DEPLOY_MODE;
import com.sybase.sup.admin.enumeration.PACKAGE_EXPORT_OPTION;
import com.sybase.sup.admin.enumeration.PACKAGE_TYPE;
import com.sybase.sup.admin.enumeration.STATE;
import com.sybase.sup.admin.enumeration.SUBJECT;
import com.sybase.sup.admin.enumeration.TRANSITION;
import com.sybase.sup.admin.exception.SUPAdminException;
import com.sybase.sup.admin.vo.RoleMappingVO;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.EnumSet;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.ArrayUtils;

public class SUPDomainInvocationHandler extends SUPAdminInvocationHandler {

    /**
     * Adds these names to the inherited localInvocationSet of each handler. invokeLocal below
     * sends each of them to the private method of the same name.
     */
    {
        localInvocationSet.add("deployPackage");
        localInvocationSet.add("exportPackage");
        localInvocationSet.add("importPackage");
    }

    public SUPDomainInvocationHandler(DomainContext domainContext)
    {
        super(domainContext);
        // Sets the inherited MBEAN_ID field to the domain MBean name once the superclass
        // constructor has returned.
        MBEAN_ID="SUPAT:type=SUPDomain";
    }

    @Override
    protected Object invokeLocal(final Object proxy, final Method method, Object[] args) throws SUPAdminException {
        final String methodName = method.getName();

        // getContext is handed to the superclass before any name matching, so it never reaches the
        // reflective lookup below.
        if (methodName.equals("getContext")) {
            return super.invokeLocal(proxy, method, args);
        }
        // The arguments are rewritten before the lookup so they match the six parameters of the
        // private deployPackage. For example, (file, mode, security, roles, endpoints) becomes
        // (file, MESSAGING, mode, security, roles, endpoints).
        if ("deployPackage".equals(methodName)) {
            args = addPackageTypeForDeploy(args);
        }
        if ("deployPackage".equals(methodName) || "exportPackage".equals(methodName)
                || "importPackage".equals(methodName)) {
            // Matches by name only, so the first declared method with that name is the one
            // invoked. Each of these names is declared once here.
            for (Method m : getClass().getDeclaredMethods()) {
                if (m.getName().equals(methodName)) {
                    try {
                        return m.invoke(this, args);
                    } catch (IllegalArgumentException e) {
                        SUPAdminException f = new SUPAdminException(SUBJECT.METHOD, TRANSITION.INVOKING, STATE.FAILED, method.toGenericString());
                        f.addReason(SUBJECT.PARAMETER, STATE.WRONG_NUMBER);
                        f.addReason(SUBJECT.PARAMETER, STATE.WRONG_TYPE);
                        throw f;
                    } catch (IllegalAccessException e) {
                        SUPAdminException f = new SUPAdminException(SUBJECT.METHOD, TRANSITION.INVOKING, STATE.FAILED, method.toGenericString());
                        f.addReason(SUBJECT.METHOD, STATE.ACCESS_DENIED);
                        throw f;
                    } catch (InvocationTargetException e) {
                        // InvocationTargetException wraps whatever the target threw. An
                        // SUPAdminException is rethrown as is, so its own reasons reach the
                        // caller, and anything else is wrapped.
                        if (e.getCause() instanceof SUPAdminException) {
                            throw (SUPAdminException)e.getCause();
                        }
                        throw new SUPAdminException(e.getCause());
                    }
                }
            }
        }
        else {
            return super.invokeLocal(proxy, method, args);
        }
        // Reached only when a handled name has no declared method to match it.
        SUPAdminException e = new SUPAdminException(SUBJECT.METHOD, TRANSITION.INVOKING, STATE.FAILED, method.toGenericString());
        e.addReason(SUBJECT.METHOD, STATE.NOT_IMPLEMENTED);
        throw e;
    }


    /**
     * Arrays.asList gives a fixed-size view, so its elements are copied into an ArrayList before
     * the insert. A null array throws NullPointerException, and an empty one makes add(1, ...)
     * throw IndexOutOfBoundsException.
     */
    private Object[] addPackageTypeForDeploy(Object[] args) {
        List<Object> origArgList = Arrays.asList(args);
        List<Object> finalArgList = new ArrayList<Object>();
        finalArgList.addAll(origArgList);

        // The inserted type is always MESSAGING, whatever the caller deploys.
        finalArgList.add(1, PACKAGE_TYPE.MESSAGING);  //packageType
        return finalArgList.toArray(new Object[finalArgList.size()]);
    }

    private void deployPackage(String fileName, PACKAGE_TYPE packageType, DEPLOY_MODE deployMode, String securityConfiguration, Collection<RoleMappingVO> roleMappings, Map<String, String> endpointMappings) throws SUPAdminException {
        Object[] innerParams = null;
        String[] innerParamTypes = null;
        // These checks run before any remote call. An empty security configuration is rejected
        // like a null one, while fileName and endpointMappings are not checked here.
        if (null == packageType) {
            SUPAdminException e = new SUPAdminException(SUBJECT.PACKAGE, TRANSITION.DEPLOYING, STATE.FAILED);
            e.addReason(SUBJECT.PARAMETER, STATE.NULL_DISALLOWED, PACKAGE_TYPE.class.getName());
            throw e;
        }
        if (null == deployMode) {
            SUPAdminException e = new SUPAdminException(SUBJECT.PACKAGE, TRANSITION.DEPLOYING, STATE.FAILED);
            e.addReason(SUBJECT.PARAMETER, STATE.NULL_DISALLOWED, DEPLOY_MODE.class.getName());
            throw e;
        }
        if (null == securityConfiguration || "".equals(securityConfiguration)) {
            SUPAdminException e = new SUPAdminException(SUBJECT.PACKAGE, TRANSITION.DEPLOYING, STATE.FAILED);
            e.addReason(SUBJECT.PARAMETER, STATE.NULL_DISALLOWED,"security configuration");
            throw e;
        }

        // A null collection skips these checks. Otherwise each mapping needs a non-empty source
        // role and a non-null type, and the first mapping that fails throws.
        if(roleMappings!=null){
            for(RoleMappingVO rmvo:roleMappings){
                if(rmvo.getSourceRole()==null || rmvo.getSourceRole().equals("")){
                    SUPAdminException e = new SUPAdminException(SUBJECT.PACKAGE, TRANSITION.DEPLOYING, STATE.FAILED);
                    e.addReason(SUBJECT.PARAMETER, STATE.NULL_DISALLOWED,"roleMapping source role");
                    throw e;
                }
                if(rmvo.getRoleMappingType()==null){
                    SUPAdminException e = new SUPAdminException(SUBJECT.PACKAGE, TRANSITION.DEPLOYING, STATE.FAILED);
                    e.addReason(SUBJECT.PARAMETER, STATE.NULL_DISALLOWED,"roleMapping type");
                    throw e;
                }
            }

        }
        // Slot 0 holds the context. Slots 1 onward take deployParams[1..], so System.arraycopy
        // throws if deployParams holds more than six elements.
        innerParams = new Object[6];
        innerParams[0] = getContext();
        Object[] deployParams = DeployUtil.prepareDeploymentParams(fileName, packageType, deployMode, securityConfiguration, roleMappings, endpointMappings);
        System.arraycopy(deployParams, 1, innerParams, 1, deployParams.length - 1);
        // The type names line up with innerParams position by position. "[Ljava.lang.Byte;" is the
        // JVM name of a boxed Byte array.
        innerParamTypes= new String[] {DomainContext.class.getName(), "[Ljava.lang.Byte;", PACKAGE_TYPE.class.getName(), DEPLOY_MODE.class.getName(), "java.lang.String", "java.util.Collection" };
        Object[] params = new Object[4];
        params[0] = getMBeanID();
        params[1] = "deployPackage";
        params[2] = innerParams;
        params[3] = innerParamTypes;
        // The outer signature of the envelope is MBean id, method name, argument array and
        // type-name array, the same in all three operations.
        String[] paramTypes = {"java.lang.String", "java.lang.String", "[Ljava.lang.Object;", "[Ljava.lang.String;"};
        doInvocation(params, paramTypes);
    }

    private void exportPackage(String packageName, String fileName, EnumSet<PACKAGE_EXPORT_OPTION> exportOptions) throws SUPAdminException {

        Object[] innerParams = null;
        String[] innerParamTypes = null;

        innerParams = new Object[3];
        innerParams[0] = getContext();
        innerParams[1] = packageName;
        innerParams[2] = exportOptions;
        // The context type name comes from its runtime class, so a subclass of the context sends
        // the subclass name. deployPackage instead always sends DomainContext.
        innerParamTypes = new String[] {innerParams[0].getClass().getName(), "java.lang.String", "java.util.EnumSet" };
        Object[] params = new Object[4];
        params[0] = getMBeanID();
        params[1] = "exportPackage";
        params[2] = innerParams;
        params[3] = innerParamTypes;
        String[] paramTypes = {"java.lang.String", "java.lang.String", "[Ljava.lang.Object;", "[Ljava.lang.String;"};
        // The file is opened only after the remote call returns, so a failed call leaves any
        // existing file untouched.
        byte[] packageBytes= (byte[]) doInvocation(params, paramTypes);

        // FileOutputStream creates or truncates the file, and try-with-resources closes it even
        // when a write fails.
        try (OutputStream os = new BufferedOutputStream(new FileOutputStream(new File(fileName)))) {

            InputStream is = new ByteArrayInputStream(packageBytes);


            // Copies 512 bytes at a time. For example, 1300 bytes are written as 512, 512, then
            // 276.
            byte[] buf = new byte[512];
            int count = -1;
            while ((count = is.read(buf)) != -1) {
                os.write(buf, 0, count);
            }
            is.close();
            os.flush();
        } catch (FileNotFoundException e) {
            SUPAdminException f = new SUPAdminException(SUBJECT.PACKAGE, TRANSITION.EXPORTING, STATE.FAILED, packageName,e);
            f.addReason(SUBJECT.FILE, STATE.DOES_NOT_EXIST);
            throw f;
        } catch (IOException e) {
            SUPAdminException f = new SUPAdminException(SUBJECT.PACKAGE, TRANSITION.EXPORTING, STATE.FAILED, packageName,e);
            throw f;
        }
    }

    private void importPackage(String fileName, Boolean overwrite) throws SUPAdminException {

        byte[] packageBytes = null;
        // The whole file is read into memory before anything is sent, so package size is bounded
        // by the heap.
        try (InputStream is = new BufferedInputStream(new FileInputStream(new File(fileName)))) {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            byte[] buf = new byte[512];
            int count = -1;
            while ((count = is.read(buf)) != -1) {
                baos.write(buf, 0, count);
            }
            baos.flush();
            packageBytes = baos.toByteArray();
            baos.close();

        } catch (FileNotFoundException e) {
            // Here the file name goes into the reason rather than the main message, unlike
            // exportPackage, which passes the package name.
            SUPAdminException f = new SUPAdminException(SUBJECT.PACKAGE, TRANSITION.IMPORTING, STATE.FAILED,e);
            f.addReason(SUBJECT.FILE, STATE.DOES_NOT_EXIST,fileName);
            throw f;

        } catch (IOException e) {
            SUPAdminException f = new SUPAdminException(SUBJECT.PACKAGE, TRANSITION.IMPORTING, STATE.FAILED,e);
            throw f;
        }
        Object[] innerParams = null;
        String[] innerParamTypes = null;
        innerParams = new Object[3];
        innerParams[0] = getContext();
        // transfer bytestream
        innerParams[1] = ArrayUtils.toObject(packageBytes);
        // overwrite is passed through unchecked and may be null.
        innerParams[2] = overwrite;
        // The boxed "[Ljava.lang.Byte;" type matches the Byte[] that ArrayUtils.toObject produced
        // from the primitive bytes.
        innerParamTypes = new String[] {innerParams[0].getClass().getName(), "[Ljava.lang.Byte;", "java.lang.Boolean" };
        Object[] params = new Object[4];
        params[0] = getMBeanID();
        params[1] = "importPackage";
        params[2] = innerParams;
        params[3] = innerParamTypes;
        String[] paramTypes = {"java.lang.String", "java.lang.String", "[Ljava.lang.Object;", "[Ljava.lang.String;"};
        doInvocation(params, paramTypes);
    }
}
