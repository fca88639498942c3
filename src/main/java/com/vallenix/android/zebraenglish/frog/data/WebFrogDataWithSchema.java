/*
 * Web frog record that adds the schema string under schema after webUrl.
 */
package com.vallenix.android.zebraenglish.frog.data;

@Deprecated
public class WebFrogDataWithSchema extends WebFrogData {
    public WebFrogDataWithSchema(String webUrl, String schema, String... tags) {
        super(webUrl, tags);
        extra("schema", schema);
    }
}
