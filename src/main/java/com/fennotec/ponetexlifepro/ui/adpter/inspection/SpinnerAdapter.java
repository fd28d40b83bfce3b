/*
 * String adapter for a Spinner. The closed view is inflated from the textview layout and filled
 * from the list given to the three-argument constructor. Drop-down rows are built by ArrayAdapter
 * itself from the resource passed to super.
 */
package com.fennotec.ponetexlifepro.ui.adpter.inspection;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fennotec.ponetexlifepro.R;

import java.util.List;

/**Spinner适配器*/


public class SpinnerAdapter extends ArrayAdapter<String> {

    private List<String> mdata;
    private LayoutInflater inflater;

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return super.getDropDownView(position, convertView, parent);
    }

    /**
     * Leaves mdata and inflater unset. getView reads both, so rows can only be shown when the
     * three-argument constructor is used.
     */
    public SpinnerAdapter(Context context, int resource) {
        super(context, resource);
    }

    public SpinnerAdapter(Context ctx, int resource, List<String> mdata) {
        super(ctx, resource, mdata);
        this.mdata = mdata;
        inflater = LayoutInflater.from(ctx);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.textview, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);

        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // position ranges over ArrayAdapter's count of the same list that was passed to super.
        holder.texts.setText(mdata.get(position));
        return convertView;
    }

    static
    class ViewHolder {
        @BindView(R.id.texts)
        TextView texts;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
