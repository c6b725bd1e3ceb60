/*
 * Exposes two string properties, who and what, for one action.
 */
package h.d.a.m.source;

public interface Action {
   String getWho();

   String getWhat();
}
