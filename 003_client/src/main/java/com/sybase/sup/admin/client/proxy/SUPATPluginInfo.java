/*
 * Names the agent plugin, version and instance that every admin call goes to, and its single entry
 * method.
 */
package com.sybase.sup.admin.client.proxy;

public interface SUPATPluginInfo
{
    public static final String SUPAT_PLUGIN_ID = "com.sybase.uep.admin.agent.plugin";
    public static final String SUPAT_PLUGIN_VERSION = "2.1.0";
    public static final int    SUPAT_PLUGIN_INSTANCE_NUM=1;
    public static final String ENTRY = "invokeMBean";

}
