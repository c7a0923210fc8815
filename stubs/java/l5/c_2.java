// Stand-in for an unidentified library type that the player screen keeps in a static field; no member of it is used.
package l5;

public final class c_2 {
}
