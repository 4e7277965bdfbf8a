package com.jalmelio.sdk.statistics.utils;

import org.json.JSONArray;

/**
 * A JSON array for OrderedJsonObject values, kept in the order they were put.
 */
public class OrderedJsonArray extends JSONArray {
}
