/*
 * Plain holder of ten string fields, each with a getter and a setter and no logic. The setters and
 * getters are paired but declared in a different order from the fields, so look a field up by name
 * rather than position. Nothing is converted or validated, so every value keeps exactly the form
 * its caller supplied.
 */
package com.norvevio.commonlib.entity;

public class IkeyInfo {

	/**
	 * No field has an initializer, so each getter returns null until its setter runs. No setter
	 * checks format or length.
	 */
	private String describe;
	private String entranceGuardKeyPkno;
	private String entranceGuardName;
	private String entranceGuardPkno;
	private String mac;
	private String secretKey;
	private String deviceId;
	private String version;
	private String deviceType;
	private String physical;

	public void setPhysical(String physical) {
		this.physical = physical;
	}

	public String getPhysical() {
		return physical;
	}

	public void setEntranceGuardPkno(String entranceGuardPkno) {
		this.entranceGuardPkno = entranceGuardPkno;
	}

	public String getEntranceGuardPkno() {
		return entranceGuardPkno;
	}

	public void setSecretKey(String secretKey) {
		this.secretKey = secretKey;
	}

	public String getSecretKey() {
		return secretKey;
	}

	public void setDeviceType(String deviceType) {
		this.deviceType = deviceType;
	}

	public String getDeviceType() {
		return deviceType;
	}

	public void setDescribe(String describe) {
		this.describe = describe;
	}

	public String getDescribe() {
		return describe;
	}

	public void setEntranceGuardKeyPkno(String entranceGuardKeyPkno) {
		this.entranceGuardKeyPkno = entranceGuardKeyPkno;
	}

	public String getEntranceGuardKeyPkno() {
		return entranceGuardKeyPkno;
	}

	public void setEntranceGuardName(String entranceGuardName) {
		this.entranceGuardName = entranceGuardName;
	}

	public String getEntranceGuardName() {
		return entranceGuardName;
	}

	public void setMac(String mac) {
		this.mac = mac;
	}

	public String getMac() {
		return mac;
	}

	public void setDeviceId(String deviceId) {
		this.deviceId = deviceId;
	}

	public String getDeviceId() {
		return deviceId;
	}

	public void setVersion(String version) {
		this.version = version;
	}

	public String getVersion() {
		return version;
	}
}
