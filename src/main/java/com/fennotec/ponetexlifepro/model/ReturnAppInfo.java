/*
 * Collects descriptive strings about an installed app and the device it runs on. These include the
 * app name, package, install and update times, version code and name, a range of device build
 * properties, the Android version and the default language. Every field starts as an empty string,
 * so getters return empty rather than null until a setter runs. Each field has one plain getter
 * and setter. Nothing here derives or checks values, so whatever fills the object decides their
 * format.
 */
package com.fennotec.ponetexlifepro.model;

public class ReturnAppInfo {

    /**
     * Field names begin with capitals, so setter parameters such as appName never shadow them and
     * setters can assign without this.
     */
    private String AppName = "";
    private String PackageName = "";
    /**
     * Install and update times are held as strings, so callers choose and parse their format.
     */
    private String FirstInstallTime = "";
    private String LastUpdateTime = "";
    /**
     * The version code is a string too, so compare it numerically only after parsing, since "10"
     * sorts before "9" as text.
     */
    private String VersionCode = "";
    private String VersionName = "";

    //终端设备信息
    private String DeviceManufacturer = "";
    /**
     * Each device field takes whatever string it is given, and passing null replaces the empty
     * default with null.
     */
    private String DeviceProduct = "";
    private String DeviceBrand = "";
    private String DeviceModel = "";
    private String DeviceBoard = "";
    private String DeviceDevice = "";
    private String DeviceFubgerprint = "";
    private String DeviceHardware = "";
    private String DeviceHost = "";
    private String DeviceDisplay = "";
    private String DeviceId = "";
    private String DeviceUser = "";
    private String DeviceSerial = "";
    /**
     * DeviceSDK is a string as well, kept apart from DeviceAndroidVersion below.
     */
    private String DeviceSDK = "";

    //Android版本信息
    private String DeviceAndroidVersion = "";

    //终端默认语言
    private String DeviceDefaultLanguage = "";


    public String getAppName() {
        return AppName;
    }

    /**
     * A null argument here, as in every setter, overwrites the empty-string default, so getAppName
     * can then return null.
     */
    public void setAppName(String appName) {
        AppName = appName;
    }

    public String getPackageName() {
        return PackageName;
    }

    public void setPackageName(String packageName) {
        PackageName = packageName;
    }

    public String getFirstInstallTime() {
        return FirstInstallTime;
    }

    public void setFirstInstallTime(String firstInstallTime) {
        FirstInstallTime = firstInstallTime;
    }

    public String getLastUpdateTime() {
        return LastUpdateTime;
    }

    public void setLastUpdateTime(String lastUpdateTime) {
        LastUpdateTime = lastUpdateTime;
    }

    public String getVersionCode() {
        return VersionCode;
    }

    public void setVersionCode(String versionCode) {
        VersionCode = versionCode;
    }

    public String getVersionName() {
        return VersionName;
    }

    public void setVersionName(String versionName) {
        VersionName = versionName;
    }

    public String getDeviceManufacturer() {
        return DeviceManufacturer;
    }

    public void setDeviceManufacturer(String deviceManufacturer) {
        DeviceManufacturer = deviceManufacturer;
    }

    public String getDeviceProduct() {
        return DeviceProduct;
    }

    public void setDeviceProduct(String deviceProduct) {
        DeviceProduct = deviceProduct;
    }

    public String getDeviceBrand() {
        return DeviceBrand;
    }

    public void setDeviceBrand(String deviceBrand) {
        DeviceBrand = deviceBrand;
    }

    public String getDeviceModel() {
        return DeviceModel;
    }

    public void setDeviceModel(String deviceModel) {
        DeviceModel = deviceModel;
    }

    public String getDeviceBoard() {
        return DeviceBoard;
    }

    public void setDeviceBoard(String deviceBoard) {
        DeviceBoard = deviceBoard;
    }

    public String getDeviceDevice() {
        return DeviceDevice;
    }

    public void setDeviceDevice(String deviceDevice) {
        DeviceDevice = deviceDevice;
    }

    public String getDeviceFubgerprint() {
        return DeviceFubgerprint;
    }

    public void setDeviceFubgerprint(String deviceFubgerprint) {
        DeviceFubgerprint = deviceFubgerprint;
    }

    public String getDeviceHardware() {
        return DeviceHardware;
    }

    public void setDeviceHardware(String deviceHardware) {
        DeviceHardware = deviceHardware;
    }

    public String getDeviceHost() {
        return DeviceHost;
    }

    public void setDeviceHost(String deviceHost) {
        DeviceHost = deviceHost;
    }

    public String getDeviceDisplay() {
        return DeviceDisplay;
    }

    public void setDeviceDisplay(String deviceDisplay) {
        DeviceDisplay = deviceDisplay;
    }

    public String getDeviceId() {
        return DeviceId;
    }

    /**
     * setDeviceId, like the other setters, stores the reference it receives with no trimming or
     * check.
     */
    public void setDeviceId(String deviceId) {
        DeviceId = deviceId;
    }

    public String getDeviceUser() {
        return DeviceUser;
    }

    public void setDeviceUser(String deviceUser) {
        DeviceUser = deviceUser;
    }

    public String getDeviceSerial() {
        return DeviceSerial;
    }

    public void setDeviceSerial(String deviceSerial) {
        DeviceSerial = deviceSerial;
    }

    public String getDeviceSDK() {
        return DeviceSDK;
    }

    public void setDeviceSDK(String deviceSDK) {
        DeviceSDK = deviceSDK;
    }

    public String getDeviceAndroidVersion() {
        return DeviceAndroidVersion;
    }

    public void setDeviceAndroidVersion(String deviceAndroidVersion) {
        DeviceAndroidVersion = deviceAndroidVersion;
    }

    /**
     * Returns the stored language string, which is empty unless setDeviceDefaultLanguage has run.
     */
    public String getDeviceDefaultLanguage() {
        return DeviceDefaultLanguage;
    }

    public void setDeviceDefaultLanguage(String deviceDefaultLanguage) {
        DeviceDefaultLanguage = deviceDefaultLanguage;
    }
}
