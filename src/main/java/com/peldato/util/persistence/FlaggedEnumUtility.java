package com.peldato.util.persistence;

import java.util.Objects;

/**
 * Lookups on FlaggedEnum types.
 */
public final class FlaggedEnumUtility {

    private FlaggedEnumUtility() {
    }

    /**
     * Returns the constant whose flag equals the given one, or null if none does.
     */
    public static <E extends Enum<E> & FlaggedEnum<E, F>, F> E getForFlag(Class<E> aType, F aFlag) {
        for (E constant : aType.getEnumConstants()) {
            if (Objects.equals(constant.getFlag(), aFlag)) {
                return constant;
            }
        }
        return null;
    }
}
