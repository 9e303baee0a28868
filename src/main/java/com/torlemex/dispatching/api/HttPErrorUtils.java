/*
 * Turns an HTTP error body into display text taken from the reason and message fields of its error
 * object.
 */
package com.torlemex.dispatching.api;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

public class HttPErrorUtils {
    public static String getHttpErrorStr(String httpErrorStr) {
        // Stays empty when there is no error object, or when it has neither field;
        // {"error":{"message":"m"}} yields m, and with both fields reason and message come on two
        // lines.
        String string = "";
        try {
            Gson gson = new Gson();
            JsonObject jsonObject = gson.fromJson(httpErrorStr, JsonObject.class);
            if (jsonObject.has("error")) {
                JsonObject asJsonObject = jsonObject.getAsJsonObject("error");
                if (asJsonObject.has("reason") && asJsonObject.has("message")) {
                    string = asJsonObject.get("reason").getAsString() + "\n" + asJsonObject.get("message").getAsString();
                } else if (asJsonObject.has("message")) {
                    string = asJsonObject.get("message").getAsString();
                } else if (asJsonObject.has("reason")) {
                    string = asJsonObject.get("reason").getAsString();

                }
            }
        } catch (Exception e) {
            // unparsable input is returned unchanged
            string = httpErrorStr;
        }
        return string;
    }
}
