/*
 * Declares device and user administration built around property lists. Device templates are
 * created, read, updated and deleted as lists of PropertyItemVO. Devices are registered from a
 * template, reregistered, cloned and upgraded with lists of modified settings, and devices and
 * users are listed, searched, locked, unlocked, deleted and purged. Every method declares
 * SUPAdminException. Property definitions and validation rules are exposed as separate lists.
 */
package com.sybase.sup.admin.client;

import com.sybase.sup.admin.exception.SUPAdminException;
import com.sybase.sup.admin.vo.PaginationResult;
import com.sybase.sup.admin.vo.deviceuser.DeviceCloneRequestVO;
import com.sybase.sup.admin.vo.deviceuser.DeviceInfoVO;
import com.sybase.sup.admin.vo.deviceuser.DeviceSearchCriteriaVO;
import com.sybase.sup.admin.vo.deviceuser.DeviceSortVO;
import com.sybase.sup.admin.vo.deviceuser.DeviceTemplateInfoVO;
import com.sybase.sup.admin.vo.deviceuser.MBSPropertiesSearchCriteriaVO;
import com.sybase.sup.admin.vo.deviceuser.MBSPropertiesSortVO;
import com.sybase.sup.admin.vo.deviceuser.PropertyDefinition2VO;
import com.sybase.sup.admin.vo.deviceuser.PropertyItemVO;
import com.sybase.sup.admin.vo.deviceuser.PropertyValidationRuleVO;
import com.sybase.sup.admin.vo.deviceuser.RegistrationRequestVO;
import com.sybase.sup.admin.vo.deviceuser.ReregistrationRequestVO;
import com.sybase.sup.admin.vo.deviceuser.ResponseVO;
import com.sybase.sup.admin.vo.deviceuser.UserInfoVO;
import com.sybase.sup.admin.vo.deviceuser.UserSearchCriteriaVO;
import com.sybase.sup.admin.vo.deviceuser.UserSortVO;

import java.util.Collection;
import java.util.List;

/**
 * The annotation makes javac emit a deprecation warning wherever this interface is referenced, so
 * new code that depends on it will compile with warnings.
 */
@Deprecated
public interface SUPDeviceUser {

    List<PropertyDefinition2VO> getPropertyDefinitions() throws SUPAdminException;

    void addDeviceTemplate(String name, String description, List<PropertyItemVO> properties) throws SUPAdminException;

    List<DeviceInfoVO> registerMBSDevicesByTemplate(String template, List<RegistrationRequestVO> requests,
                                                    List<PropertyItemVO> properties) throws SUPAdminException;

    List<DeviceTemplateInfoVO> getDeviceTemplateList() throws SUPAdminException;

    List<PropertyItemVO> getDeviceTemplateSettings(String deviceTemplateName) throws SUPAdminException;

    void updateDeviceTemplateSettings(String deviceTemplateName, List<PropertyItemVO> newSettings) throws SUPAdminException;

    List<DeviceInfoVO> reregisterDevices(List<ReregistrationRequestVO> deviceReregistrationRequests,
                                         List<PropertyItemVO> modifiedSettings) throws SUPAdminException;

    /**
     * Overloaded with getDeviceSettings(List<Integer>). A bare null argument matches both
     * overloads and fails to compile as ambiguous, so a null must be cast to select one.
     */
    List<PropertyItemVO> getDeviceSettings(Integer deviceId) throws SUPAdminException;

    /**
     * Unlike updateDeviceTemplateSettings, which returns nothing, this method and
     * requestTraceFilesFromDevices return a List of ResponseVO, so callers receive ResponseVO
     * values in addition to any SUPAdminException.
     */
    List<ResponseVO> updateDeviceSettings(List<Integer> deviceIds, List<PropertyItemVO> modifiedSettings)
                                                                                                         throws SUPAdminException;

    List<DeviceInfoVO> cloneDeviceRegistration(List<DeviceCloneRequestVO> deviceCloneRequests,
                                               List<PropertyItemVO> modifiedSettings) throws SUPAdminException;

    List<ResponseVO> requestTraceFilesFromDevices(List<Integer> deviceIds) throws SUPAdminException;

    List<PropertyValidationRuleVO> getPropertyValidationRules() throws SUPAdminException;

    void deleteDeviceTemplates(List<String> deviceTemplateNames) throws SUPAdminException;

    List<PropertyItemVO> getDeviceSettings(List<Integer> deviceIds) throws SUPAdminException;

    /**
     * Lock, unlock and delete identify devices by String name. The settings, trace-file and update
     * methods use Integer ids, and upgradeRbsDeviceAsMbsDevice takes its device id as a String.
     */
    void lockDevices(Collection<String> deviceNames) throws SUPAdminException;

    void deleteDevices(Collection<String> deviceNames) throws SUPAdminException;

    /**
     * Device and user listings page by a Long start index and a Long page size.
     * searchDeviceByMBSProperties instead pages by an Integer page index and an Integer page size,
     * so the two cannot share paging arguments without conversion.
     */
    PaginationResult<DeviceInfoVO> listDevices(DeviceSearchCriteriaVO criteria, Long startIndex,
                                               Long pageSize, DeviceSortVO sortingStrategy)
                                                                                           throws SUPAdminException;

    Collection<DeviceInfoVO> listDevicesByUser(String user) throws SUPAdminException;

    PaginationResult<UserInfoVO> listUsers(UserSearchCriteriaVO criteria, Long startIndex,
                                           Long pageSize, UserSortVO sortingStrategy)
                                                                                     throws SUPAdminException;

    Collection<UserInfoVO> listUsersByDevice(String deviceName) throws SUPAdminException;

    void unlockDevices(Collection<String> deviceNames) throws SUPAdminException;

    void deleteUsers(List<String> userNames) throws SUPAdminException;

    DeviceInfoVO upgradeRbsDeviceAsMbsDevice(String deviceId, String newDeviceTemplateName,
                                             RegistrationRequestVO onboardMBSRequest,
                                             List<PropertyItemVO> modifiedSettings)
                                                                                   throws SUPAdminException;

    /**
     * purgeUsers takes the same day count and force flag as purgeDevices, plus a user name.
     */
    void purgeDevices(Integer thePurgePolicyDays, Boolean force) throws SUPAdminException;

    void purgeUsers(String username, Integer thePurgePolicyDays, Boolean force)
                                                                               throws SUPAdminException;

    PaginationResult<DeviceInfoVO> searchDeviceByMBSProperties(MBSPropertiesSearchCriteriaVO criteria,
                                                               Integer pageIndex, Integer pageSize,
                                                               MBSPropertiesSortVO sortingStrategy)
                                                                                                   throws SUPAdminException;
}
