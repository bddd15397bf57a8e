package com.synotra.stage;

/**
 * IP地址查询的结果
 */
public class Address {
	private String ip;
	private String address;
	
	public String getIp() {
		return ip;
	}
	
	public void setIp(String ip) {
		this.ip = ip;
	}
	
	public String getAddress() {
		return address;
	}
	
	public void setAddress(String address) {
		this.address = address;
	}
}
