/*
 * Converts keys between their API forms and the stored form, which is what callers compare and
 * save. transformEntityKeyToUUID defines the stored form and the other methods build on it, so a
 * change there changes every conversion.
 */
package jeus.uddi.judy.util;

import java.sql.Connection;
import java.util.regex.Pattern;

/**
 * Key forms shared by the v2 and v3 APIs. A UUID-based entity is written as a bare UUID (v2
 * business, service and binding keys), as "uuid:" plus the UUID (v2 tModel keys) or as "uddi:"
 * plus the UUID (v3 keys); all of them are stored as the bare UUID in upper case. A v3 key that
 * does not end in a UUID (a domain or derived key) has no v2 form and is stored as itself, in
 * lower case, since v3 keys are case-insensitive.
 */
public class MultiVersionSupport
{
  public static final String UUID_PREFIX = "uuid:";
  public static final String UDDI_PREFIX = "uddi:";

  private static final Pattern UUID_PATTERN =
    Pattern.compile("[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}");

  /**
   * @return the stored form of a v2 or v3 entity key, or null for null
   */
  public static String transformEntityKeyToUUID(String entityKey)
  {
    if (entityKey == null)
      return null;

    String key = entityKey.trim();
    String lowerKey = key.toLowerCase();
    if (lowerKey.startsWith(UUID_PREFIX) || lowerKey.startsWith(UDDI_PREFIX)) {
      // Both prefixes are five characters, so one length strips either. For example,
      // uddi:0a1b2c3d-0000-1111-2222-333344445555 gives 0A1B2C3D-0000-1111-2222-333344445555.
      String rest = key.substring(UUID_PREFIX.length());
      if (UUID_PATTERN.matcher(rest).matches())
        return rest.toUpperCase();
    } else if (UUID_PATTERN.matcher(key).matches()) {
      return key.toUpperCase();
    }
    // Anything else, including a prefixed key whose rest is not a UUID, is kept whole in lower
    // case; for example, uddi:Example.com:Key becomes uddi:example.com:key.
    return lowerKey;
  }

  /**
   * @return the stored form of a tModel key reference: a UUID-based key as a v2 tModel key
   *   ("uuid:" plus the upper-case UUID), any other key as its stored form; null for null
   */
  public static String transformEntityKeyToFormatKey(String entityKey)
  {
    String uuid = transformEntityKeyToUUID(entityKey);
    // The UUID test tells a stored UUID from a stored domain key, and only the UUID gets the uuid:
    // prefix.
    if (uuid != null && UUID_PATTERN.matcher(uuid).matches())
      return UUID_PREFIX + uuid;
    return uuid;
  }

  /**
   * @param uuid a key in the form transformEntityKeyToUUID stores
   * @param connection the caller's connection; no lookup is needed, since every stored form
   *   maps back to its key by itself
   * @return the v3 key of the entity, or null for null
   */
  public static String transformUUIDToUDDIKey(String uuid, Connection connection)
  {
    if (uuid == null)
      return null;
    // The pattern accepts either case, so the upper-case stored form matches.
    // 0A1B2C3D-0000-1111-2222-333344445555 becomes uddi:0a1b2c3d-0000-1111-2222-333344445555,
    // while uddi:example.com:key comes back unchanged.
    if (UUID_PATTERN.matcher(uuid).matches())
      return UDDI_PREFIX + uuid.toLowerCase();
    return uuid;
  }

  /**
   * @param formatKey a key in the form transformEntityKeyToFormatKey stores
   * @param connection the caller's connection, as for transformUUIDToUDDIKey
   * @return the v3 key of the tModel, or null for null (a reference stored without a tModel key)
   */
  public static String transformFormatKeyToUDDIKey(String formatKey, Connection connection)
  {
    // Going through the stored form first strips the uuid: prefix, so
    // uuid:0A1B2C3D-0000-1111-2222-333344445555 also ends as
    // uddi:0a1b2c3d-0000-1111-2222-333344445555.
    return transformUUIDToUDDIKey(transformEntityKeyToUUID(formatKey), connection);
  }
}
