/*
 * Declares a class with no fields or methods, so it stores no values.
 */
package com.melvotec.yiqishun.productexperience.entity;

public class ProductExArticle {
}
