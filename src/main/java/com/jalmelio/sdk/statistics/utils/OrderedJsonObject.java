package com.jalmelio.sdk.statistics.utils;

import org.json.JSONObject;

/**
 * A JSON object whose names come out in the order they were put; Android's JSONObject keeps
 * insertion order.
 */
public class OrderedJsonObject extends JSONObject {
}
