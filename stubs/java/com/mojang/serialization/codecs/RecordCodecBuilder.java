// Stand-in for DataFixerUpper (RecordCodecBuilder), written from the mod's calls: codecs are declared, never run.

package com.mojang.serialization.codecs;

import java.util.function.Function;

import com.mojang.serialization.Codec;

public class RecordCodecBuilder<O, F> {
    public static <O> Codec<O> create(Function<Instance<O>, RecordCodecBuilder<O, O>> builder) {
        // The builder's result is dropped and the returned codec holds no fields, unlike
        // DataFixerUpper, whose codec encodes and decodes with them.
        builder.apply(new Instance<>());
        return new Codec<>() {};
    }

    public static class Instance<O> {
        public <T1, T2, T3, T4> P4<O, T1, T2, T3, T4> group(RecordCodecBuilder<O, T1> t1, RecordCodecBuilder<O, T2> t2, RecordCodecBuilder<O, T3> t3, RecordCodecBuilder<O, T4> t4) {
            return new P4<>();
        }

        public <T1, T2, T3, T4, T5> P5<O, T1, T2, T3, T4, T5> group(RecordCodecBuilder<O, T1> t1, RecordCodecBuilder<O, T2> t2, RecordCodecBuilder<O, T3> t3, RecordCodecBuilder<O, T4> t4, RecordCodecBuilder<O, T5> t5) {
            return new P5<>();
        }

        public <T1, T2, T3, T4, T5, T6, T7> P7<O, T1, T2, T3, T4, T5, T6, T7> group(RecordCodecBuilder<O, T1> t1, RecordCodecBuilder<O, T2> t2, RecordCodecBuilder<O, T3> t3, RecordCodecBuilder<O, T4> t4, RecordCodecBuilder<O, T5> t5, RecordCodecBuilder<O, T6> t6, RecordCodecBuilder<O, T7> t7) {
            return new P7<>();
        }
    }

    public static class P4<O, T1, T2, T3, T4> {
        /**
         * The function is ignored here; DataFixerUpper calls it on decode.
         */
        public RecordCodecBuilder<O, O> apply(Instance<O> instance, F4<T1, T2, T3, T4, O> function) {
            return new RecordCodecBuilder<>();
        }
    }

    public static class P5<O, T1, T2, T3, T4, T5> {
        public RecordCodecBuilder<O, O> apply(Instance<O> instance, F5<T1, T2, T3, T4, T5, O> function) {
            return new RecordCodecBuilder<>();
        }
    }

    public static class P7<O, T1, T2, T3, T4, T5, T6, T7> {
        public RecordCodecBuilder<O, O> apply(Instance<O> instance, F7<T1, T2, T3, T4, T5, T6, T7, O> function) {
            return new RecordCodecBuilder<>();
        }
    }

    public interface F4<T1, T2, T3, T4, R> {
        R apply(T1 t1, T2 t2, T3 t3, T4 t4);
    }

    public interface F5<T1, T2, T3, T4, T5, R> {
        R apply(T1 t1, T2 t2, T3 t3, T4 t4, T5 t5);
    }

    public interface F7<T1, T2, T3, T4, T5, T6, T7, R> {
        R apply(T1 t1, T2 t2, T3 t3, T4 t4, T5 t5, T6 t6, T7 t7);
    }
}
