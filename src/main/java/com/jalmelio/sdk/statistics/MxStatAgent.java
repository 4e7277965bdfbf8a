package com.jalmelio.sdk.statistics;

import com.jalmelio.sdk.statistics.model.CustomEventJsonModel;

import java.util.LinkedHashMap;

/**
 * The SDK's entry for the app's own events.
 */
public class MxStatAgent {

	/**
	 * Sends a custom event carrying one key and value.
	 */
	public static void onEvent(String eventId, String key, String value) {
		CustomEventJsonModel model = new CustomEventJsonModel();
		model.eventId = eventId;
		model.map = new LinkedHashMap<String, String>();
		model.map.put(key, value);
		// MxStatManager.init must have run first. report posts through the handler that init
		// creates.
		MxStatManager.getInstance().report(model);
	}
}
