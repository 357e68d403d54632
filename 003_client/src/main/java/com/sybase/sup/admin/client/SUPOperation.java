package com.sybase.sup.admin.client;

import com.sybase.sup.admin.context.OperationContext;
import com.sybase.sup.admin.exception.SUPAdminException;
import com.sybase.sup.admin.vo.EndpointVO;
import com.sybase.sup.admin.vo.OperationVO;
import com.sybase.sup.admin.vo.PlaybackErrorVO;

import java.util.Collection;
import java.util.Date;

/**
 * Japura - Operation Interface. This interface is used for accessing the operation contained
 * within a package.
 */
public interface SUPOperation
{
    /**
     * Get the Operation context of the operation
     * 
     * @return the context of the operation.
     */
    public OperationContext getContext();

    /**
     * Get the properties of the operation.
     * 
     * @return the properties of the operation.
     * @throws SUPAdminException
     *             this exception wll be thrown if any error occurs on the server.
     */
    public OperationVO getProperties() throws SUPAdminException;

    /**
     * Get the endpoint definition of the operation.
     * 
     * @return the endpoint definition.
     * @throws SUPAdminException
     *             this exception wll be thrown if any error occurs on the server.
     */
    public EndpointVO getEndpoint() throws SUPAdminException;

    /**
     * Get the playback errors for the operation.
     * 
     * @param startTime
     *            the start time of a playback error. The result list contains only those
     *            erros where the start time falls between startTime and endTime. If no start time
     *            are specified the result set will be based only on end time.
     * @param endTime
     *            the end time of a playback error. The result list contains only those
     *            errors where the end time falls between startTime and endTime. If no end time
     *            are specified the result set will be based only on start time.
     * @return a list of {@link PlaybackErrorVO}.
     * @throws SUPAdminException
     *             this exception wll be thrown if any error occurs on the server.
     */
    public Collection<PlaybackErrorVO> getPlaybackErrors(Date startTime, Date endTime) throws SUPAdminException;

    /**
     * Get the end time of the last good playback.
     * 
     * @return end time of the last good playback.
     * @throws SUPAdminException
     *             this exception wll be thrown if any error occurs on the server.
     */
    public Date getLastGoodPlayback() throws SUPAdminException;

    /**
     * Delete errors in the specified range from the error log.
     * 
     * @param startTime
     *            the start time of a playback error. If specified, only those errors where the start
     *            fall between startTime and endTime will be deleted. If no start time is
     *            specified the deletion will be based only on the end time.
     * @param endTime
     *            the end time of a playback error. If specified, only those errors where the end
     *            fall between startTime and endTime will be deleted. If no end time is specified
     *            the deletion will be based only on the start time.
     * @throws SUPAdminException
     *             this exception wll be thrown if any error occurs on the server.
     */
    public void deletePlaybackErrors(Date startTime, Date endTime) throws SUPAdminException;

}
