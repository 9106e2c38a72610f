/*
 * Checks by reflection that each field in R's nested classes holds an id with top byte 0x7f, a
 * type byte shared within its class but unique across classes, and a value used nowhere else.
 */
package com.pritavo.books10255;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;
import org.junit.Test;

public class RTest {
    @Test
    public void idsArePackageTypeEntryAndUnique() throws Exception {
        // A non-null return from put means another owner already claimed that key.
        Map<Integer, String> typeOwners = new HashMap<>();
        Map<Integer, String> idOwners = new HashMap<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            Integer classTypeByte = null;
            for (Field field : type.getDeclaredFields()) {
                String name = type.getSimpleName() + "." + field.getName();
                int id = field.getInt(null);
                // For 0x7f020001 this yields type byte 0x02, and id >>> 24 yields 0x7f.
                int typeByte = (id >> 16) & 0xff;
                assertEquals(name + " package byte", 0x7f, id >>> 24);
                if (classTypeByte == null) {
                    classTypeByte = typeByte;
                    assertNull(type.getSimpleName() + " shares its type byte", typeOwners.put(typeByte, type.getSimpleName()));
                }
                assertEquals(name + " type byte", (int) classTypeByte, typeByte);
                assertNull(name + " repeats an id", idOwners.put(id, name));
            }
        }
    }
}
