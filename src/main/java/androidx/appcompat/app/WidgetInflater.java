/*
 * Creates views for inflation. A few factory methods return AppCompat widget variants built from a
 * context and attribute set, and createViewByName() builds any other View subclass by reflection
 * from a class name and an optional package prefix. Constructors found by reflection go into a
 * static map shared by every instance, so a later request for the same name skips the class
 * lookup. Any failure during lookup or construction gives null instead of an exception.
 */
package androidx.appcompat.app;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.R;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.collection.SimpleArrayMap;

import java.lang.reflect.Constructor;

public class WidgetInflater {
    public static final Class[] CONSTRUCTOR_SIGNATURE = new Class[]{Context.class, AttributeSet.class};
    public static final int[] ON_CLICK_ATTRS = new int[]{android.R.attr.onClick};
    public static final int[] ACCESSIBILITY_HEADING_ATTRS = new int[]{android.R.attr.accessibilityHeading};
    public static final int[] PANE_TITLE_ATTRS = new int[]{android.R.attr.accessibilityPaneTitle};
    public static final int[] SCREEN_READER_FOCUSABLE_ATTRS = new int[]{android.R.attr.screenReaderFocusable};
    public static final String[] PREFIXES = new String[]{"android.widget.", "android.view.", "android.webkit."};
    public static final SimpleArrayMap CONSTRUCTOR_CACHE = new SimpleArrayMap(0);
    public final Object[] constructorArgs = new Object[2];




    public AppCompatCheckBox createCheckBox(Context context, AttributeSet attrs) {
        return new AppCompatCheckBox(context, attrs);
    }

    public AppCompatButton createButton(Context context, AttributeSet attrs) {
        return new AppCompatButton(context, attrs);
    }

    public AppCompatSpinner createSpinner(Context context, AttributeSet attrs) {
        // Passes R.attr.spinnerStyle as the default style attribute, which the other factory
        // methods here do not do.
        return new AppCompatSpinner(context, attrs, R.attr.spinnerStyle);
    }

    public AppCompatRadioButton createRadioButton(Context context, AttributeSet attrs) {
        return new AppCompatRadioButton(context, attrs);
    }

    public AppCompatTextView createTextView(Context context, AttributeSet attrs) {
        return new AppCompatTextView(context, attrs);
    }

    public final View createViewByName(Context context, String name, String prefix) {
        // Constructors are cached by view name.
        SimpleArrayMap constructorCache = CONSTRUCTOR_CACHE;
        Constructor constructor = (Constructor)constructorCache.get(name);

        try {
            if (constructor == null) {
                // With prefix "android.widget." and name "Button" this loads
                // "android.widget.Button", and a null prefix uses the name as given. The false
                // argument loads the class without running its static initializers.
                Class viewClass = Class.forName(prefix != null ? prefix + name : name, false, context.getClassLoader());
                Class viewSubclass = viewClass.asSubclass(View.class);
                // The class needs a public constructor taking (Context, AttributeSet). Without
                // one, NoSuchMethodException is thrown, and the method ends in null below.
                constructor = viewSubclass.getConstructor(CONSTRUCTOR_SIGNATURE);
                // Only a constructor that was found is stored, so a name that fails is looked up
                // again on every call.
                constructorCache.put(name, constructor);
            }
            constructor.setAccessible(true);
            return (View)constructor.newInstance(constructorArgs);
        } catch (Exception e) {
            // ClassNotFoundException, the ClassCastException from asSubclass, and exceptions
            // thrown by the constructor all end up here.
            return null;
        }
    }
}
