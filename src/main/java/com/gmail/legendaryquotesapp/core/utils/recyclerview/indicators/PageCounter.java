/*
 * Supplies the number of pages a pager indicator should draw.
 */
package com.gmail.legendaryquotesapp.core.utils.recyclerview.indicators;

public interface PageCounter {

    int getPageCount();
}
