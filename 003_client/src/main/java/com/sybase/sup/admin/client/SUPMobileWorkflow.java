package com.sybase.sup.admin.client;

import com.sybase.sup.admin.exception.SUPAdminException;
import com.sybase.sup.admin.vo.PaginationResult;
import com.sybase.sup.admin.vo.messaging.DeviceMobileWorkflowStatusVO;
import com.sybase.sup.admin.vo.messaging.MobileWorkflowAssignmentVO;
import com.sybase.sup.admin.vo.messaging.MobileWorkflowContextVariableVO;
import com.sybase.sup.admin.vo.messaging.MobileWorkflowErrorVO;
import com.sybase.sup.admin.vo.messaging.MobileWorkflowIDVO;
import com.sybase.sup.admin.vo.messaging.MobileWorkflowMatchingRulesVO;
import com.sybase.sup.admin.vo.messaging.MobileWorkflowQueueItemVO;
import com.sybase.sup.admin.vo.messaging.MobileWorkflowVO;

import java.util.Calendar;
import java.util.List;

/**
 * Client API for Worflow.
 */
@SuppressWarnings("deprecation")
public interface SUPMobileWorkflow {
	/**
	 * Enable/Disable Email 
	 * 
	 * @param isEnabled
	 * @throws SUPAdminException
	 */
	public void enableEmail(final boolean isEnabled) throws SUPAdminException;
	
	/**
	 * Configure Email 
	 * 
	 * @param emailSettings
	 * @throws SUPAdminException
	 */
	public void configureEmail(final String emailSettings) throws SUPAdminException;
	
	/**
	 * Get the email configuration 
	 * 
	 * @return the email configuration
	 * @throws SUPAdminException
	 */	
	public String getEmailConfiguration() throws SUPAdminException;
	
	/**
	 * Tests Email Connection 
	 * 
	 * @param emailSettings
	 * @throws SUPAdminException
	 */	
	public Boolean testEmailConnection(final String emailSettings) throws SUPAdminException;
	
	/**
	 * Checks if Email is Enabled 
	 * 
	 * @return Boolean
	 * @throws SUPAdminException
	 */	
	public Boolean isEmailEnabled() throws SUPAdminException;
	
	/**
	 * Install a SAP Mobile Workflow into the server.
	 * 
	 * @param zippedArchive
	 *            The SAP Mobile Workflow package content.
	 * 
	 * @return The identity of the package.
	 * @throws SUPAdminException
	 */
	public MobileWorkflowIDVO installMobileWorkflow(byte[] zippedArchive) throws SUPAdminException;

	/**
	 * Remove an installed SAP Mobile Workflow from the server.
	 * 
	 * @param id
	 *            The identity of the package to be removed
	 * @throws SUPAdminException
	 */
	public void deleteMobileWorkflow(MobileWorkflowIDVO id) throws SUPAdminException;

	/**
	 * Retrieve a list of installed SAP Mobile Workflow from the server.
	 * 
	 * @return The list of installed SAP Mobile Workflow.
	 * @throws SUPAdminException
	 */
	public List<MobileWorkflowVO> getMobileWorkflowList() throws SUPAdminException;

	/**
	 * Get detail information of a particular SAP Mobile Workflow.
	 * 
	 * @param id
	 *            The identity of the SAP Mobile Workflow to be retrieved.
	 * 
	 * @return The data object of the workflow.
	 * @throws SUPAdminException
	 */
	public MobileWorkflowVO getMobileWorkflowByID(MobileWorkflowIDVO id) throws SUPAdminException;

	/**
	 * Assign a package to a list of registered devices.
	 * 
	 * @param wfID
	 *            The identity of the package.
	 * 
	 * @param registrationIDs
	 *            The list of registration identities.
	 * @throws SUPAdminException
	 */
	public void assignMobileWorkflowToDevices(MobileWorkflowIDVO wfID, List<Integer> registrationIDs)
			throws SUPAdminException;

	/**
	 * Remove a package from a list of registered devices.
	 * 
	 * @param wfID
	 *            The identity of the package.
	 * 
	 * @param registrationIDs
	 *            The list of registration identities.
	 * @throws SUPAdminException
	 */
	public void unassignMobileWorkflowFromDevices(MobileWorkflowIDVO wfID, List<Integer> registrationIDs)
			throws SUPAdminException;

	/**
	 * List all the devices that are assigned a package
	 * 
	 * @param wfID
	 *            The identity of the package.
	 * 
	 * @return The list of device status info.
	 * @throws SUPAdminException
	 */
	public List<DeviceMobileWorkflowStatusVO> getDeviceMobileWorkflowStatus(MobileWorkflowIDVO wfID)
			throws SUPAdminException;

	/**
	 * List all the workflow assigned to a single device
	 * 
	 * @param registrationID
	 *            The registration identity of the device.
	 * 
	 * @return The list of workflow assignments.
	 * @throws SUPAdminException
	 */
	public List<MobileWorkflowAssignmentVO> getDeviceWorkflowAssignments(Integer registrationID)
			throws SUPAdminException;

	

	/**
	 * Return the matching rule for device identification from package manifest.
	 * 
	 * @param wfID
	 *            The identity of the package.
	 * 
	 * @return The matching rule.
	 * @throws SUPAdminException
	 */
	public MobileWorkflowMatchingRulesVO getMobileWorkflowMatchingRule(MobileWorkflowIDVO wfID)
			throws SUPAdminException;

	/**
	 * Update the matching rule for a SAP Mobile Workflow.
	 * 
	 * @param wfID
	 *            The identity of the SAP Mobile Workflow
	 * 
	 * @param matchingRule
	 *            The device matching rules
	 * 
	 * @throws SUPAdminException
	 */
	public void updateMobileWorkflowMatchingRule(MobileWorkflowIDVO wfID,
			MobileWorkflowMatchingRulesVO matchingRule) throws SUPAdminException;

	/**
	 * Get context variables for a SAP Mobile Workflow.
	 * 
	 * @param wfID
	 *            The identity of the SAP Mobile Workflow
	 * 
	 * @return The context variables defined in processing flow.
	 * @throws SUPAdminException
	 */
	public List<MobileWorkflowContextVariableVO> getMobileWorkflowContextVariables(MobileWorkflowIDVO wfID)
			throws SUPAdminException;

	/**
	 * Update context variables for a SAP Mobile Workflow.
	 * 
	 * @param wfID
	 *            The identity of the SAP Mobile Workflow
	 * 
	 * @param contextVariables
	 *            The new context variable values.
	 * 
	 * @throws SUPAdminException
	 */
	public void updateMobileWorkflowContextVariables(MobileWorkflowIDVO wfID,
			List<MobileWorkflowContextVariableVO> contextVariables) throws SUPAdminException;

	/**
	 * Update the display name of a SAP Mobile Workflow.
	 * 
	 * @param wfID
	 *            The identity of the SAP Mobile Workflow
	 * 
	 * @param name
	 *            The new display name of the SAP Mobile Workflow.
	 * 
	 * @throws SUPAdminException
	 */
	public void updateMobileWorkflowDisplayName(MobileWorkflowIDVO wfID, String name) throws SUPAdminException;

	/**
	 * Update the icon index of a SAP Mobile Workflow.
	 * 
	 * @param wfID
	 *            The identity of the SAP Mobile Workflow
	 * 
	 * @param iconIndex
	 *            The new icon index of the SAP Mobile Workflow.
	 * 
	 * @throws SUPAdminException
	 */
	public void updateMobileWorkflowIconIndex(MobileWorkflowIDVO wfID, int iconIndex) throws SUPAdminException;

	/**
	 * Get a list of error objects generated by a SAP Mobile Workflow.
	 * 
	 * @param pageNumber
	 *            The the page number of the error list if the dataset is paged.
	 * 
	 * @param pageSize
	 *            The size of the result page if the dataset is paged. A dataset will not be paged
	 *            if the pageSize parameter is set to be zero.
	 * 
	 * @param wfID
	 *            The identity of the SAP Mobile Workflow. If this parameter is not specified, all
	 *            errors will be returned.
	 * 
	 * @param errorType
	 *            The type of error. If a non-null value is passed in, only a specific type of
	 *            errors will be returned.
	 * 
	 * @param startDate
	 *            Filter errors by the reported date. Only error reported after this date will be
	 *            returned.
	 * 
	 * @param endDate
	 *            Filter errors by the reported date. Only error reported before this date will be
	 *            returned.
	 * 
	 * @param sortColumn
	 *            A comma delimited list of column names on which the error list will be sorted
	 * 
	 * @param ascending
	 *            Sort ascending or descending
	 * 
	 * @return The list of errors
	 * 
	 * @throws SUPAdminException
	 */
	public PaginationResult<MobileWorkflowErrorVO> getMobileWorkflowErrorList(int pageNumber, int pageSize,
			MobileWorkflowIDVO wfID, String errorType, Calendar startDate, Calendar endDate, String sortColumn,
			boolean ascending) throws SUPAdminException;

	/**
	 * Delete a list of errors
	 * 
	 * @param errorIds
	 *            The list of error id's
	 * 
	 * @throws SUPAdminException
	 */
	public void deleteMobileWorkflowErrors(List<Integer> errorIds) throws SUPAdminException;

	/**
	 * Get the list of queued requests for a set of SAP Mobile Workflow and devices.
	 * 
	 * @param pageNumber
	 *            The the page number of the queue list if the dataset is paged.
	 * 
	 * @param pageSize
	 *            The size of the result page if the dataset is paged. A dataset will not be paged
	 *            if the pageSize parameter is set to be zero.
	 * 
	 * @param wfID
	 *            The identity of the SAP Mobile Workflow. If this parameter is not specified, all
	 *            queues will be returned.
	 * @param devRegIdList
	 *            The list of registration id
	 * @param queueIDList
	 *            The list queue id
	 * @param sortColumn
	 *            A comma delimited list of column names on which the queue list will be sorted
	 * 
	 * @param ascending
	 *            Sort ascending or descending
	 * 
	 * @return The list of queued request
	 * 
	 * @throws SUPAdminException
	 */
	public PaginationResult<MobileWorkflowQueueItemVO> getMobileWorkflowQueueItems(int pageNumber, int pageSize,
			MobileWorkflowIDVO wfID, List<Integer> devRegIdList, List<String> queueIDList, String sortColumn,
			boolean ascending) throws SUPAdminException;

	/**
	 * Delete a request from the queue
	 * 
	 * @param queueID
	 *            The queue id
	 * 
	 * @param force
	 *            Force to delete
	 * 
	 * @throws SUPAdminException
	 */
	public void deleteMobileWorkflowQueueItem(Integer queueID, Boolean force)
			throws SUPAdminException;

	/**
	 * Unblock a request queue
	 * 
	 * @param devRegIdList
	 *            The list of registration id
	 * 
	 * @param force
	 *            Force deletion
	 * 
	 * @throws SUPAdminException
	 */
	public void unblockWorkflowQueueForDevices(MobileWorkflowIDVO wfID, List<Integer> devRegIdList, Boolean force)
			throws SUPAdminException;

	/**
	 * Replace an installed package with a new archive. This API will update the
	 * matching rule and flow file in the management database.
	 * 
	 * @param zippedArchive
	 *            The content of the new package.
	 * 
	 * @return The identity of the package.
	 * @throws SUPAdminException
	 */
	public MobileWorkflowIDVO replaceMobileWorkflow(byte[] zippedArchive) throws SUPAdminException;

	/**
	 * Replace the certificate of an installed package. If the list of devices is not provided,
	 * the set of installed devices will be used.
	 * 
	 * @param id
	 *            The identity of the package.
	 * 
	 * @param zippedCert
	 *            The content of the new certificate.
	 * 
	 * @param decryptionPassword
	 *            A string representing the password to decrypt the private key from
	 *            the keystore. 
	 * 
	 * @throws SUPAdminException
	 */
	public void replaceMobileWorkflowCertificate(MobileWorkflowIDVO id, byte[] zippedCert, String decryptionPassword)
			throws SUPAdminException;

	/**
	 * Update the package for assigned devivces.
	 * 
	 * @param zippedArchive
	 *            The content of the new package.
	 * 
	 * @param registrationIDs
	 *            The list of devices to be updated.
	 * 
	 * @return The identity of the package.
	 * @throws SUPAdminException
	 */
	public MobileWorkflowIDVO updateMobileWorkflow(byte[] zippedArchive, List<Integer> registrationIDs)
			throws SUPAdminException;
	
	
	
	/**
	 * Lock a SAP Mobile Workflow.  Devices will not be allowed to retrieve new version of the 
	 * package but still can execute the current version
	 * 
	 * @param wfID
	 *            The identity of the SAP Mobile Workflow
	 * 
	 * @throws SUPAdminException
	 */
	public void lockMobileWorkflow(MobileWorkflowIDVO wfID) throws SUPAdminException;
	
	/**
	 * Unlock a SAP Mobile Workflow.  Allow the devices to retrieve new version of the 
	 * package.
	 * 
	 * @param wfID
	 *            The identity of the SAP Mobile Workflow
	 * 
	 * @throws SUPAdminException
	 */
	public void unlockMobileWorkflow(MobileWorkflowIDVO wfID) throws SUPAdminException;
	
	
	/**
	 * Configure anonymous mode of a SAP Mobile Workflow.
	 * 
	 * @param wfID
	 *            The identity of the SAP Mobile Workflow
	 * 
	 * @param contextVariables
	 *            List containing flow parameters
	 * 
	 * @throws SUPAdminException
	 */
	public void switchAuthenticationMode(MobileWorkflowIDVO wfID,List<MobileWorkflowContextVariableVO> contextVariables)
			throws SUPAdminException;
}
