package com.peldato.util.persistence;

import java.util.function.Function;

/**
 * Data types of persisted attributes. Each type parses a raw string into its value.
 */
public final class AttributeData {
    public static final Typ<String> STRING = new Typ<>("STRING", Function.identity());
    public static final Typ<Integer> INTEGER = new Typ<>("INTEGER", Integer::valueOf);
    public static final Typ<Long> LONG = new Typ<>("LONG", Long::valueOf);
    public static final Typ<Double> DOUBLE = new Typ<>("DOUBLE", Double::valueOf);

    private AttributeData() {
    }

    /**
     * A data type. A raw value that cannot be parsed throws an IllegalArgumentException, such as
     * NumberFormatException.
     */
    public static final class Typ<X> {
        private final String name;
        private final Function<String, X> parser;

        private Typ(String aName, Function<String, X> aParser) {
            name = aName;
            parser = aParser;
        }

        public X getValue(String aValue) {
            return parser.apply(aValue);
        }

        @Override
        public String toString() {
            return name;
        }
    }
}
