package fr.torrovio.customitemdata.api;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1799;
import net.minecraft.class_2487;
import net.minecraft.class_2499;
import net.minecraft.class_2519;
import net.minecraft.class_2561;
import net.minecraft.class_9279;
import net.minecraft.class_9334;

/**
 * Per-stack values, kept as flat keys of the stack's custom data compound. No schema is needed: any
 * key can be written and read. Getters never add the component; they return the default when the
 * key is absent or holds another NBT type.
 */
public class ItemDataAPI {

    private static final int NBT_BYTE = 1;
    private static final int NBT_INT = 3;
    private static final int NBT_FLOAT = 5;
    private static final int NBT_STRING = 8;
    private static final int NBT_LIST = 9;

    public static void setCustomName(class_1799 stack, String name) {
        stack.method_57379(class_9334.field_49631, class_2561.method_43470(name));
    }

    /** Booleans are stored as a byte. */
    public static void setBoolean(class_1799 stack, String key, boolean value) {
        class_2487 nbt = read(stack);
        nbt.method_10556(key, value);
        write(stack, nbt);
    }

    public static boolean getBoolean(class_1799 stack, String key, boolean defaultValue) {
        class_2487 nbt = read(stack);
        return nbt.method_10573(key, NBT_BYTE) ? nbt.method_10577(key) : defaultValue;
    }

    public static void setInt(class_1799 stack, String key, int value) {
        class_2487 nbt = read(stack);
        nbt.method_10569(key, value);
        write(stack, nbt);
    }

    public static int getInt(class_1799 stack, String key, int defaultValue) {
        class_2487 nbt = read(stack);
        return nbt.method_10573(key, NBT_INT) ? nbt.method_10550(key) : defaultValue;
    }

    public static void setFloat(class_1799 stack, String key, float value) {
        class_2487 nbt = read(stack);
        nbt.method_10548(key, value);
        write(stack, nbt);
    }

    public static float getFloat(class_1799 stack, String key, float defaultValue) {
        class_2487 nbt = read(stack);
        return nbt.method_10573(key, NBT_FLOAT) ? nbt.method_10583(key) : defaultValue;
    }

    public static void setString(class_1799 stack, String key, String value) {
        class_2487 nbt = read(stack);
        nbt.method_10582(key, value);
        write(stack, nbt);
    }

    public static String getString(class_1799 stack, String key, String defaultValue) {
        class_2487 nbt = read(stack);
        return nbt.method_10573(key, NBT_STRING) ? nbt.method_10558(key) : defaultValue;
    }

    /** Stored as a list of NBT strings, replacing any earlier list. */
    public static void setStringList(class_1799 stack, String key, List<String> value) {
        class_2487 nbt = read(stack);
        class_2499 list = new class_2499();
        for (String element : value) {
            list.add(class_2519.method_23256(element));
        }
        nbt.method_10566(key, list);
        write(stack, nbt);
    }

    /**
     * A new list every call. The default is copied too, because callers pass shared lists such as
     * SchemaBlasterUtils.DEFAULT_UPGRADES that must not be changed through the result.
     */
    public static List<String> getStringList(class_1799 stack, String key, List<String> defaultValue) {
        class_2487 nbt = read(stack);
        if (!nbt.method_10573(key, NBT_LIST)) return new ArrayList<>(defaultValue);
        class_2499 list = nbt.method_10554(key, NBT_STRING);
        List<String> result = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            result.add(list.method_10608(i));
        }
        return result;
    }

    /** A copy of the stack's custom data, or an empty compound when it has none. */
    private static class_2487 read(class_1799 stack) {
        class_9279 data = stack.method_57824(class_9334.field_49628);
        return data == null ? new class_2487() : data.method_57461();
    }

    private static void write(class_1799 stack, class_2487 nbt) {
        stack.method_57379(class_9334.field_49628, class_9279.method_57456(nbt));
    }
}
