// Stand-in for DataFixerUpper's Either: holds one value, either a left or a right one.
package com.mojang.datafixers.util;

import java.util.Optional;

/**
 * Only left() and right() exist here; DataFixerUpper's Either also has map, ifLeft and the like.
 */
public abstract class Either<L, R> {
    private Either() { }
    public abstract Optional<L> left();
    public abstract Optional<R> right();
    public static <L, R> Either<L, R> left(L value) {
        return new Either<>() {
            public Optional<L> left() { return Optional.of(value); }
            public Optional<R> right() { return Optional.empty(); }
            public String toString() { return "Left[" + value + "]"; }
        };
    }
    public static <L, R> Either<L, R> right(R value) {
        return new Either<>() {
            public Optional<L> left() { return Optional.empty(); }
            public Optional<R> right() { return Optional.of(value); }
            public String toString() { return "Right[" + value + "]"; }
        };
    }
}
