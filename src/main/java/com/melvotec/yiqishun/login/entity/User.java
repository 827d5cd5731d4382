/*
 * Holds a smallProgram string and a table index that starts at 0 instead of null.
 */
package com.melvotec.yiqishun.login.entity;

public class User {


    private String smallProgram;

    public String getSmallProgram() {
        return smallProgram;
    }

    public void setSmallProgram(String smallProgram) {
        this.smallProgram = smallProgram;
    }

    /**
     * Defaults to 0, but the setter accepts null, after which the getter returns null.
     */
    private Integer tableIndex = 0;

    public Integer getTableIndex() {
        return tableIndex;
    }

    public void setTableIndex(Integer tableIndex) {
        this.tableIndex = tableIndex;
    }
}
