package com.melvotec.base.entity;

/**
 * Bus event carrying a scanned code.
 */
public class ScanEntity {
    private String data;

    public String getData() {
        return data;
    }
}
