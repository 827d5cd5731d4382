/*
 * A call to sort returns with the list and its arguments untouched.
 */
package com.melvotec.base.utils;

import java.util.List;

public class SortUtil<T> {

    public void sort(List<T> list, String sortName, String ruler) {
    }

}
