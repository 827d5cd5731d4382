/*
 * Declares no fields or methods, so instances carry no data beyond their type.
 */
package com.melvotec.yiqishun.entity;

public class HomeRefresh {
}
