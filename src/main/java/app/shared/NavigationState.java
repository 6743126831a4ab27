/*
 * Holds process-wide state in static fields that any code can read or change, plus a helper that
 * launches an activity. The lists live as long as the process. ArrayList.add appends, so refilling
 * a list without clearing it first keeps the old entries.
 */
package app.shared;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;

import app.emoji.pager.TextItemAdapter;

import java.util.ArrayList;

@SuppressLint("WrongConstant")
public class NavigationState {

    public static TextItemAdapter messageAdapter ;
    public static ArrayList<Integer> languageIds = new ArrayList<>();

    public static ArrayList<Integer> selectedFlags = new ArrayList<>();

    public static ArrayList<String> labels = new ArrayList<>() ;
    public static ArrayList<String> titles = new ArrayList<>();
    public static ArrayList<Integer> categoryIds = new ArrayList<>();
    public static String appFolderName = "";
    public static void startNewTask(Context context, Class activityClass) {
        Intent intent = new Intent(context, activityClass);
        // NEW_TASK allows a non-activity context to start the activity. CLEAR_TOP removes any
        // activities stacked above an existing instance of it.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

}
