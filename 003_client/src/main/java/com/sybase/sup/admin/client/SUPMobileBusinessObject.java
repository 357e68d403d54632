/*
 * Declares read access to a single mobile business object: its context, properties, endpoint and
 * operation names, plus listing and deleting its data refresh errors over a Date range.
 */
package com.sybase.sup.admin.client;

import com.sybase.sup.admin.context.MBOContext;
import com.sybase.sup.admin.exception.SUPAdminException;
import com.sybase.sup.admin.vo.DataRefreshErrorVO;
import com.sybase.sup.admin.vo.EndpointVO;
import com.sybase.sup.admin.vo.MobileBusinessObjectVO;

import java.util.Collection;
import java.util.Date;

public interface SUPMobileBusinessObject {

    public MBOContext getContext();

    public MobileBusinessObjectVO getProperties() throws SUPAdminException;

    public EndpointVO getEndpoint() throws SUPAdminException;

    public Collection<String> getOperations() throws SUPAdminException;

    /**
     * Both error methods take startTime then endTime as Date; getLastGoodDataRefresh returns a
     * single Date.
     */
    public Collection<DataRefreshErrorVO> getDataRefreshErrors(Date startTime, Date endTime) throws SUPAdminException;

    public Date getLastGoodDataRefresh() throws SUPAdminException;

    public void deleteDataRefreshErrors(Date startTime, Date endTime) throws SUPAdminException;

}
