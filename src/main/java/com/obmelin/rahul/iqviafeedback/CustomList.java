/*
 * Turns a list of strings into list rows. getCount reports the list's size, and getView inflates
 * the list_item1 layout for a position and writes that position's string into the row's text view.
 */
package com.obmelin.rahul.iqviafeedback;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

public class CustomList extends ArrayAdapter<String> {
    private static Activity context;

    private static ArrayList<String> name;



    /**
     * The same list goes to the superclass and is kept here, so getCount and getView read the list
     * the caller passed in.
     */
    public CustomList(@NonNull Activity context, ArrayList<String> name) {
        super(context, R.layout.list_item1, name);
        this.context = context;
        this.name = name;
    }
    @Override
    public int getCount() {

        return name.size();

    }


    @Override
    @NonNull
    public View getView(int position, @NonNull View convertView, @NonNull ViewGroup parent) {


        LayoutInflater inflater=context.getLayoutInflater();
        View rowView=inflater.inflate(R.layout.list_item1, null,true);

        TextView tv = rowView.findViewById(R.id.textView);

        // Position indexes straight into the list, so position 2 shows the third string.
        tv.setText(name.get(position));



        return rowView;
    }
}
