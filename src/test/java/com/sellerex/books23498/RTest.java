/*
 * Checks by reflection that each of R's eight nested classes declares at least one field, all
 * public static ints with top byte 0x7f, no repeated value, and the same upper 16 bits as the
 * class's first field.
 */
package com.sellerex.books23498;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {

    @Test
    public void idsArePublicStaticIntsOfOneTypeAndUniquePerClass() throws Exception {
        assertEquals(8, R.class.getDeclaredClasses().length);
        for (Class<?> type : R.class.getDeclaredClasses()) {
            Set<Integer> seen = new HashSet<>();
            Field[] fields = type.getDeclaredFields();
            for (Field field : fields) {
                String name = type.getSimpleName() + "." + field.getName();
                int modifiers = field.getModifiers();
                assertTrue(name, Modifier.isPublic(modifiers) && Modifier.isStatic(modifiers));
                assertEquals(name, int.class, field.getType());
                // A null receiver suffices because the field was just asserted static.
                int id = field.getInt(null);
                assertEquals(name, 0x7f, id >>> 24);
                // For example, a first field of 0x7f010005 gives 0x7f01, so every id in that class
                // must begin with 0x7f01.
                assertEquals(name, fields[0].getInt(null) >> 16, id >> 16);
                assertTrue(name + " repeats an id", seen.add(id));
            }
            assertTrue(type.getSimpleName() + " holds no ids", !seen.isEmpty());
        }
    }
}
