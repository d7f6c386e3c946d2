/*
 * Empty final class that declares no members or behaviour.
 */
package net.mivorio.dev455392.app496859;

public final class Reserved {

}
