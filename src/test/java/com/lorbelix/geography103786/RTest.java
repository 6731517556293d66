/*
 * Reflects over every nested class of R and checks that each static int field has top byte 0x7f,
 * that every field in a class shares that class's second byte, that no two classes share that
 * byte, and that no value repeats across all of R.
 */
package com.lorbelix.geography103786;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {

    @Test
    public void eachTypeHoldsAppIdsOfItsOwnTypeByteAndNoIdStandsTwice() throws Exception {
        Set<Integer> ids = new HashSet<>();
        Set<Integer> typeBytes = new HashSet<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            Field[] fields = type.getDeclaredFields();
            assertTrue(type.getSimpleName(), fields.length > 0);
            // Bits 16–23 of the first field set the class's byte; for example, 0x7f030001 yields
            // 0x03.
            int typeByte = (fields[0].getInt(null) >>> 16) & 0xff;
            assertTrue(type.getSimpleName() + " shares its type byte", typeBytes.add(typeByte));
            for (Field field : fields) {
                int value = field.getInt(null);
                String name = type.getSimpleName() + "." + field.getName();
                assertEquals(name, 0x7f, value >>> 24);
                assertEquals(name, typeByte, (value >>> 16) & 0xff);
                assertTrue(name + " stands twice", ids.add(value));
            }
        }
        assertEquals(8, typeBytes.size());
    }
}
