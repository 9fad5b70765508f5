package adapters;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ralrizo.platform.core.database.models.AndroidConfigEntity;
import com.ralrizo.platform.core.database.models.AndroidPatternEntity;
import com.ralrizo.platform.core.database.models.CommonConfigEntity;
import com.ralrizo.platform.core.database.models.NlsnPackagesEntity;
import com.ralrizo.platform.core.database.models.RewardPoints;
import com.ralrizo.platform.core.database.models.SupportConfig;
import com.ralrizo.platform.core.database.models.UserDashboard;
import com.ralrizo.platform.core.database.models.UserProfile;
import com.ralrizo.platform.core.database.models.platform.Cookie;
import com.ralrizo.platform.core.database.models.platform.DataPlatform;
import com.ralrizo.platform.core.database.models.platform.Platform;
import com.ralrizo.platform.core.database.models.platform.PostParsingRule;
import com.ralrizo.platform.core.database.models.platform.Rule;
import com.ralrizo.platform.core.database.models.platform.RuleKeys;

/**
 * Room insertion adapter for one table, chosen by kind. Rows replace any row with the same key;
 * a zero id on an auto-generated key lets SQLite assign it.
 */
public final class InsertDao extends EntityInsertionAdapter<Object> {
  public final int kind;

  public InsertDao(@NonNull final RoomDatabase database, final int kind) {
    super(database);
    this.kind = kind;
  }

  @Override
  @NonNull
  protected String createQuery() {
    switch (kind) {
      case 1:
        return "INSERT OR REPLACE INTO `dataPlatforms` (`id`,`name`,`platformId`,`loadUrl`,`queryParams`,`postData`,`createdAt`,`updatedAt`,`lastSyncDate`,`metaData`,`isEnabled`,`action`,`requestType`,`fileNamePrefix`,`shouldUpload`,`isChild`,`childIds`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      case 2:
        return "INSERT OR REPLACE INTO `rule` (`id`,`createdAt`,`platformId`,`isSessionTerminationRule`) VALUES (nullif(?, 0),?,?,?)";
      case 3:
        return "INSERT OR REPLACE INTO `ruleKeys` (`id`,`key`,`includes`,`ruleId`) VALUES (nullif(?, 0),?,?,?)";
      case 4:
        return "INSERT OR REPLACE INTO `cookie` (`id`,`name`,`value`,`domain`,`path`,`expiresDate`,`isSecure`,`isHttpOnly`,`version`,`sessionOnly`,`comment`,`commentURL`,`portList`,`sameSitePolicy`,`platformId`,`status`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      case 5:
        return "INSERT OR REPLACE INTO `android_config` (`id`,`market`,`imi_packages`,`vpn_packages`,`acs_packages`,`updated_at`) VALUES (?,?,?,?,?,?)";
      case 6:
        return "INSERT OR REPLACE INTO `android_patterns` (`id`,`pattern_name`,`pattern`,`updated_at`) VALUES (nullif(?, 0),?,?,?)";
      case 7:
        return "INSERT OR REPLACE INTO `common_config` (`config_key`,`config_value`,`updated_at`) VALUES (?,?,?)";
      case 8:
        return "INSERT OR REPLACE INTO `reward_points` (`id`,`household_device`,`household_member`,`survey_completion`,`profile_completion`,`minimum_redeem_points`,`new_platform_connection_points`,`app_permission`,`created_at`,`updated_at`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      case 9:
        return "INSERT OR REPLACE INTO `support_config` (`id`,`email`,`phone`,`phone_lines`,`phone_value`,`created_at`,`updated_at`) VALUES (?,?,?,?,?,?,?)";
      case 10:
        return "INSERT OR REPLACE INTO `user_profile` (`id`,`userId`,`userRegId`,`deviceRegId`,`deviceId`,`name`,`firstName`,`email`,`emailVerified`,`mobile`,`formattedMobile`,`dob`,`gender`,`pincode`,`country`,`createdAt`,`timestamp`,`updatedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      case 12:
        return "INSERT OR REPLACE INTO `postParsingRule` (`id`,`dataPlatformId`,`identifierType`,`tagType`,`tagValue`,`isHashingNeeded`,`nextTagType`,`nextIdentifierType`,`nextTagValue`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      case 13:
        return "INSERT OR REPLACE INTO `nlsn_packages` (`id`,`radio_packages`,`audio_packages`,`default_packages`,`call_packages`,`sms_packages`,`updated_at`) VALUES (?,?,?,?,?,?,?)";
      case 14:
        return "INSERT OR REPLACE INTO `platform` (`id`,`name`,`loginUrl`,`connectionStatus`,`linkedDate`,`createdAt`,`updatedAt`,`rewardPoint`,`joiningRewardPoints`,`platformType`,`isEnabled`,`iconUrl`,`privacyUrl`,`uploadDirectoryName`,`lastSyncTimestamp`,`earnedPoints`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      default:
        return "INSERT OR REPLACE INTO `user_dashboard` (`id`,`totalPoints`,`connectedHouseholdDevices`,`householdDevices`,`familyMembers`,`childMembers`,`weeksEarning`,`isSurveyCompleted`,`totalSurveyQuestionCount`,`surveyAnswerStep`,`eligibilityStatus`,`updatedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
    }
  }

  @Override
  protected void bind(@NonNull final SupportSQLiteStatement statement, final Object entity) {
    switch (kind) {
      case 1: {
        final DataPlatform p = (DataPlatform) entity;
        statement.bindLong(1, p.getId());
        text(statement, 2, p.getName());
        statement.bindLong(3, p.getPlatformId());
        text(statement, 4, p.getLoadUrl());
        text(statement, 5, p.getQueryParams());
        text(statement, 6, p.getPostData());
        number(statement, 7, p.getCreatedAt());
        number(statement, 8, p.getUpdatedAt());
        number(statement, 9, p.getLastSyncDate());
        text(statement, 10, p.getMetaData());
        statement.bindLong(11, p.isEnabled() ? 1 : 0);
        text(statement, 12, p.getAction());
        text(statement, 13, p.getRequestType());
        text(statement, 14, p.getFileNamePrefix());
        statement.bindLong(15, p.getShouldUpload() ? 1 : 0);
        statement.bindLong(16, p.isChild() ? 1 : 0);
        text(statement, 17, p.getChildIds());
        return;
      }
      case 2: {
        final Rule rule = (Rule) entity;
        statement.bindLong(1, rule.getId());
        number(statement, 2, rule.getCreatedAt());
        statement.bindLong(3, rule.getPlatformId());
        statement.bindLong(4, rule.isSessionTerminationRule() ? 1 : 0);
        return;
      }
      case 3: {
        final RuleKeys key = (RuleKeys) entity;
        statement.bindLong(1, key.getId());
        text(statement, 2, key.getKey());
        statement.bindLong(3, key.getIncludes() ? 1 : 0);
        statement.bindLong(4, key.getRuleId());
        return;
      }
      case 4: {
        final Cookie c = (Cookie) entity;
        statement.bindLong(1, c.getId());
        text(statement, 2, c.getName());
        text(statement, 3, c.getValue());
        text(statement, 4, c.getDomain());
        text(statement, 5, c.getPath());
        text(statement, 6, c.getExpiresDate());
        flag(statement, 7, c.isSecure());
        flag(statement, 8, c.isHttpOnly());
        text(statement, 9, c.getVersion());
        text(statement, 10, c.getSessionOnly());
        text(statement, 11, c.getComment());
        text(statement, 12, c.getCommentURL());
        text(statement, 13, c.getPortList());
        text(statement, 14, c.getSameSitePolicy());
        statement.bindLong(15, c.getPlatformId());
        text(statement, 16, c.getStatus());
        return;
      }
      case 5: {
        final AndroidConfigEntity config = (AndroidConfigEntity) entity;
        statement.bindLong(1, config.getId());
        text(statement, 2, config.getMarket());
        text(statement, 3, config.getImiPackages());
        text(statement, 4, config.getVpnPackages());
        text(statement, 5, config.getAcsPackages());
        statement.bindLong(6, config.getUpdatedAt());
        return;
      }
      case 6: {
        final AndroidPatternEntity pattern = (AndroidPatternEntity) entity;
        statement.bindLong(1, pattern.getId());
        text(statement, 2, pattern.getPatternName());
        text(statement, 3, pattern.getPattern());
        statement.bindLong(4, pattern.getUpdatedAt());
        return;
      }
      case 7: {
        final CommonConfigEntity config = (CommonConfigEntity) entity;
        text(statement, 1, config.getConfigKey());
        text(statement, 2, config.getConfigValue());
        statement.bindLong(3, config.getUpdatedAt());
        return;
      }
      case 8: {
        final RewardPoints points = (RewardPoints) entity;
        statement.bindLong(1, points.getId());
        statement.bindLong(2, points.getHouseholdDevice());
        statement.bindLong(3, points.getHouseholdMember());
        statement.bindLong(4, points.getSurveyCompletion());
        statement.bindLong(5, points.getProfileCompletion());
        statement.bindLong(6, points.getMinimumRedeemPoints());
        statement.bindLong(7, points.getNewPlatformConnectionPoints());
        statement.bindLong(8, points.getAppPermission());
        statement.bindLong(9, points.getCreatedAt());
        statement.bindLong(10, points.getUpdatedAt());
        return;
      }
      case 9: {
        final SupportConfig config = (SupportConfig) entity;
        statement.bindLong(1, config.getId());
        text(statement, 2, config.getEmail());
        text(statement, 3, config.getPhone());
        text(statement, 4, config.getPhoneLines());
        text(statement, 5, config.getPhoneValue());
        statement.bindLong(6, config.getCreatedAt());
        statement.bindLong(7, config.getUpdatedAt());
        return;
      }
      case 10: {
        final UserProfile u = (UserProfile) entity;
        statement.bindLong(1, u.getId());
        text(statement, 2, u.getUserId());
        text(statement, 3, u.getUserRegId());
        text(statement, 4, u.getDeviceRegId());
        number(statement, 5, u.getDeviceId());
        text(statement, 6, u.getName());
        text(statement, 7, u.getFirstName());
        text(statement, 8, u.getEmail());
        statement.bindLong(9, u.getEmailVerified() ? 1 : 0);
        text(statement, 10, u.getMobile());
        text(statement, 11, u.getFormattedMobile());
        text(statement, 12, u.getDob());
        text(statement, 13, u.getGender());
        number(statement, 14, u.getPincode());
        text(statement, 15, u.getCountry());
        text(statement, 16, u.getCreatedAt());
        text(statement, 17, u.getTimestamp());
        statement.bindLong(18, u.getUpdatedAt());
        return;
      }
      case 12: {
        final PostParsingRule rule = (PostParsingRule) entity;
        statement.bindLong(1, rule.getId());
        statement.bindLong(2, rule.getDataPlatformId());
        text(statement, 3, rule.getIdentifierType());
        text(statement, 4, rule.getTagType());
        text(statement, 5, rule.getTagValue());
        statement.bindLong(6, rule.isHashingNeeded() ? 1 : 0);
        text(statement, 7, rule.getNextTagType());
        text(statement, 8, rule.getNextIdentifierType());
        text(statement, 9, rule.getNextTagValue());
        return;
      }
      case 13: {
        final NlsnPackagesEntity packages = (NlsnPackagesEntity) entity;
        statement.bindLong(1, packages.getId());
        text(statement, 2, packages.getRadioPackages());
        text(statement, 3, packages.getAudioPackages());
        text(statement, 4, packages.getDefaultPackages());
        text(statement, 5, packages.getCallPackages());
        text(statement, 6, packages.getSmsPackages());
        statement.bindLong(7, packages.getUpdatedAt());
        return;
      }
      case 14: {
        final Platform p = (Platform) entity;
        statement.bindLong(1, p.getId());
        text(statement, 2, p.getName());
        text(statement, 3, p.getLoginUrl());
        text(statement, 4, p.getConnectionStatus());
        number(statement, 5, p.getLinkedDate());
        number(statement, 6, p.getCreatedAt());
        number(statement, 7, p.getUpdatedAt());
        number(statement, 8, p.getRewardPoints());
        number(statement, 9, p.getJoiningRewardPoints());
        text(statement, 10, p.getPlatformType());
        statement.bindLong(11, p.isEnabled() ? 1 : 0);
        text(statement, 12, p.getIconUrl());
        text(statement, 13, p.getPrivacyUrl());
        text(statement, 14, p.getUploadDirectoryName());
        number(statement, 15, p.getLastSyncTimestamp());
        number(statement, 16, p.getEarnedPoints());
        return;
      }
      default: {
        final UserDashboard d = (UserDashboard) entity;
        statement.bindLong(1, d.getId());
        statement.bindLong(2, d.getTotalPoints());
        statement.bindLong(3, d.getConnectedHouseholdDevices());
        statement.bindLong(4, d.getHouseholdDevices());
        statement.bindLong(5, d.getFamilyMembers());
        statement.bindLong(6, d.getChildMembers());
        statement.bindLong(7, d.getWeeksEarning());
        statement.bindLong(8, d.isSurveyCompleted() ? 1 : 0);
        statement.bindLong(9, d.getTotalSurveyQuestionCount());
        statement.bindLong(10, d.getSurveyAnswerStep());
        text(statement, 11, d.getEligibilityStatus());
        statement.bindLong(12, d.getUpdatedAt());
      }
    }
  }

  static void text(final SupportSQLiteStatement statement, final int index, final String value) {
    if (value == null) {
      statement.bindNull(index);
    } else {
      statement.bindString(index, value);
    }
  }

  static void number(final SupportSQLiteStatement statement, final int index, final Number value) {
    if (value == null) {
      statement.bindNull(index);
    } else {
      statement.bindLong(index, value.longValue());
    }
  }

  static void flag(final SupportSQLiteStatement statement, final int index, final Boolean value) {
    if (value == null) {
      statement.bindNull(index);
    } else {
      statement.bindLong(index, value ? 1 : 0);
    }
  }
}
