package adapters;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;

/**
 * The delete form of OrderQueryAdapter.
 */
public final class OrderDeleteAdapter extends OrderQueryAdapter {
  public OrderDeleteAdapter(@NonNull final RoomDatabase database, final int kind) {
    super(database, kind);
  }
}
