/*
 * Declares an empty class with no fields or methods, so instances carry nothing beyond their type.
 */
package com.melvotec.yiqishun.entity;

public class RxBusOrderNum {
}
