// Stand-in for the OSS licences screen OssLicensesMenuActivity (play-services-oss-licenses, not served): lists the lines of the app's raw third_party_licenses, one library and its licence a line, under the title set by setActivityTitle.
package com.google.android.gms.oss.licenses;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class OssLicensesMenuActivity extends AppCompatActivity {
    private static String activityTitle;

    public static void setActivityTitle(String title) {
        activityTitle = title;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (activityTitle != null) {
            setTitle(activityTitle);
        }
        ListView list = new ListView(this);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, entries()));
        setContentView(list);
    }

    /** The non-blank lines of the licences file. */
    private List<String> entries() {
        List<String> entries = new ArrayList<>();
        // Only third_party_licenses is read, each line shown as it stands; the library lists names
        // from third_party_license_metadata and opens each licence on a tap.
        for (String line : raw("third_party_licenses").split("\n")) {
            if (!line.trim().isEmpty()) entries.add(line.trim());
        }
        return entries;
    }

    private String raw(String name) {
        int id = getResources().getIdentifier(name, "raw", getPackageName());
        if (id == 0) return "";
        try (InputStream in = getResources().openRawResource(id)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
            return out.toString("UTF-8");
        } catch (IOException e) {
            return "";
        }
    }
}
