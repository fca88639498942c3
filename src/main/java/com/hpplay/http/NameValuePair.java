/*
 * Holds one name and one value string. Both start as empty strings, so the getters return non-null
 * values until a setter stores null.
 */
package com.hpplay.http;

public class NameValuePair {



    private String name=new String();
    private String value=new String();

    public NameValuePair()
    {
    }

    public void setName(String name)
    {
        this.name=name;
    }

    public void setValue(String value)
    {
        this.value=value;
    }

    public String getName()
    {
        return this.name;
    }

    public String getValue()
    {
        return this.value;
    }

    public NameValuePair(String name,String value)
    {
        setName(name);
        setValue(value);
    }
}
