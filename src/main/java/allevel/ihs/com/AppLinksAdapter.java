/*
 * Binds a list of AppLinkItem objects to list rows, each showing an app name and a promo image
 * fetched with Glide. getView reuses a recycled row when one is passed, otherwise inflates a new
 * one, then fills it from the item at the given position.
 */
package allevel.ihs.com;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.List;

public class AppLinksAdapter extends ArrayAdapter<AppLinkItem> {

    private Context context;
    private LayoutInflater inflater;
    /**
     * This is the same list object handed to the ArrayAdapter superclass, so items added or
     * removed through the adapter are seen here too.
     */
    private List<AppLinkItem> list;
    /**
     * Kept as a field, so it holds whichever item was bound last and is overwritten on every
     * getView call.
     */
    private AppLinkItem appItem;

    public AppLinksAdapter(@NonNull Context context, @LayoutRes int resource, @NonNull List<AppLinkItem> objects) {
        super(context, resource, objects);
        this.context = context;
        this.list = objects;
        inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        TextView txtTitle;
        ImageView imgPromo;

        // A new row is inflated only when no recycled view is given; a recycled row keeps its old
        // content until the steps below overwrite it.
        if(convertView == null) {
            convertView = inflater.inflate(R.layout.listview_applink_item_adv, parent, false);
        }

        appItem = list.get(position);

        // A null item skips binding, so a recycled row would keep showing its previous text and
        // image.
        if(appItem != null) {
            txtTitle = convertView.findViewById(R.id.textAppName);
            imgPromo = convertView.findViewById(R.id.imgPromo);

            // Glide fetches the image in the background and sets it into imgPromo when loading
            // finishes.
            Glide.with(context)
                    .load(appItem.getPromoImageURL())
                    .into(imgPromo);

            txtTitle.setText(appItem.getApplicationName());
        }
        return convertView;
    }
}
