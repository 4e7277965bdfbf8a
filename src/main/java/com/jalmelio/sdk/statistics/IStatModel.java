/*
 * Supplies the payload bytes, type code and verify text that AMetaData copies.
 */
package com.jalmelio.sdk.statistics;

import java.io.Serializable;

public interface IStatModel extends Serializable {
	byte[] getSerData();
	
	int getSerType();

	String getVerifyInfo();
}
