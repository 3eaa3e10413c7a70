/*
 * Checks under Robolectric that each public field of R.drawable and R.raw holds an id whose
 * resource name matches the field's own name, and that the id loads. Drawables must load as
 * non-null, and raw resources must equal their source files byte for byte. Both tests go through
 * resolve, which reads the id and checks its name before the resource is used.
 */
package hk.com.weltalin.hkhk.stone.Random_Number_android;

import static org.junit.Assert.*;

import android.content.res.Resources;
import android.util.TypedValue;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Paths;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest {
    private final Resources resources = RuntimeEnvironment.getApplication().getResources();

    private int resolve(Field field, String type) throws Exception {
        // Passing null reads the field as a static int.
        int id = field.getInt(null);
        // getResourceName gives "package:type/name", so keeping the part after ":" means field x
        // of R.raw must name raw/x.
        assertEquals(type + "/" + field.getName(), resources.getResourceName(id).split(":")[1]);
        return id;
    }

    @Test
    public void eachDrawableIdLoadsTheDrawableOfItsName() throws Exception {
        for (Field field : R.drawable.class.getFields()) {
            assertNotNull(resources.getDrawable(resolve(field, "drawable"), null));
        }
    }

    @Test
    public void eachRawIdOpensTheFileOfItsName() throws Exception {
        for (Field field : R.raw.class.getFields()) {
            int id = resolve(field, "raw");
            TypedValue file = new TypedValue();
            // The returned string is the resource's file path; it is joined to src/main, a
            // relative path, so the test expects to run from the module directory.
            resources.getValue(id, file, true);
            try (InputStream in = resources.openRawResource(id)) {
                assertArrayEquals(Files.readAllBytes(Paths.get("src/main", file.string.toString())), in.readAllBytes());
            }
        }
    }
}
