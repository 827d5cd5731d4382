/*
 * Declares a class with no fields or methods, so it carries no data.
 */
package com.melvotec.yiqishun.productexperience.entity;

public class ExApplyCountBean {
}
