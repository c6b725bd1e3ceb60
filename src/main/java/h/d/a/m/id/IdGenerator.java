/*
 * Contract for anything that produces a new string identifier on each call.
 */
package h.d.a.m.id;

public interface IdGenerator {
   String generate();
}
