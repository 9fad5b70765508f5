package adapters;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ralrizo.platform.core.database.models.platform.Platform;

/**
 * Room update-or-delete adapter for platform rows: kind 16 updates a whole row by id, any other
 * kind deletes the row with the platform's id.
 */
public class OrderQueryAdapter extends EntityDeletionOrUpdateAdapter<Object> {
  public final int kind;

  public OrderQueryAdapter(@NonNull final RoomDatabase database, final int kind) {
    super(database);
    this.kind = kind;
  }

  @Override
  @NonNull
  protected String createQuery() {
    if (kind == 16) {
      return "UPDATE OR ABORT `platform` SET `id` = ?,`name` = ?,`loginUrl` = ?,`connectionStatus` = ?,`linkedDate` = ?,`createdAt` = ?,`updatedAt` = ?,`rewardPoint` = ?,`joiningRewardPoints` = ?,`platformType` = ?,`isEnabled` = ?,`iconUrl` = ?,`privacyUrl` = ?,`uploadDirectoryName` = ?,`lastSyncTimestamp` = ?,`earnedPoints` = ? WHERE `id` = ?";
    }
    return "DELETE FROM `platform` WHERE `id` = ?";
  }

  @Override
  protected void bind(@NonNull final SupportSQLiteStatement statement, final Object entity) {
    final Platform p = (Platform) entity;
    if (kind != 16) {
      statement.bindLong(1, p.getId());
      return;
    }
    statement.bindLong(1, p.getId());
    InsertDao.text(statement, 2, p.getName());
    InsertDao.text(statement, 3, p.getLoginUrl());
    InsertDao.text(statement, 4, p.getConnectionStatus());
    InsertDao.number(statement, 5, p.getLinkedDate());
    InsertDao.number(statement, 6, p.getCreatedAt());
    InsertDao.number(statement, 7, p.getUpdatedAt());
    InsertDao.number(statement, 8, p.getRewardPoints());
    InsertDao.number(statement, 9, p.getJoiningRewardPoints());
    InsertDao.text(statement, 10, p.getPlatformType());
    statement.bindLong(11, p.isEnabled() ? 1 : 0);
    InsertDao.text(statement, 12, p.getIconUrl());
    InsertDao.text(statement, 13, p.getPrivacyUrl());
    InsertDao.text(statement, 14, p.getUploadDirectoryName());
    InsertDao.number(statement, 15, p.getLastSyncTimestamp());
    InsertDao.number(statement, 16, p.getEarnedPoints());
    statement.bindLong(17, p.getId());
  }
}
