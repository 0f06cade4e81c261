package com.peldato.util.persistence;

/**
 * An enum whose constants each carry a flag, such as the value stored for them.
 */
public interface FlaggedEnum<E extends Enum<E>, F> {
    F getFlag();
}
