/*
 * Plain holder for a server address string and a result string.
 */
package com.valsania.datastruct;

public class ServerInfo {

	public String server_ip;
	public String result; 
}
