/*
 * Turns a JSON array from the "swindon.user" namespace into a LatticeOnlineResponse listing one
 * online status per key. The element fetched from the array is read as a map. For each key it
 * reads the inner "status_register" list, decodes that list's second entry as a status name and
 * matches it to a RoomOnlineStatusDTO constant. Keys whose value lacks this shape are skipped, and
 * names that match no constant become UNKNOWN.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import ua.midanor.b2c.feature.chat.besida.data.network.response.BaseRequest;
import ua.midanor.b2c.feature.chat.besida.data.network.response.LatticeOnlineResponse;

public final class LatticeOnlineStatusParser extends NamespaceParser {
  public static final Companion Companion = new Companion(null);
  public static final int DEFAULT_FLAGS = 8;

  public final JsonInstance json;

  public LatticeOnlineStatusParser(JsonInstance json) {
    super();
    RuntimeChecks.checkParameter(json, "json");
    this.json = json;
  }

  @Override
  public BaseRequest parseStatuses(NodeList jsonArray) {
    RuntimeChecks.checkParameter(jsonArray, "jsonArray");
    // The element fetched here is treated as a map, and each of its keys becomes the key of one
    // status in the result.
    Node2 nodeList = JsonArrayAccess.DefaultImpls.elementAt$default(this, jsonArray, 0, 2, null);
    List<LatticeOnlineResponse.LatticeOnlineStatusDTO> statuses = new ArrayList<>();
    for (Iterator<String> keyIterator = Nodes.asMap(nodeList).keySet().iterator(); keyIterator.hasNext(); ) {
      String key = keyIterator.next();
      Node2 keyNode = (Node2) Nodes.asMap(nodeList).get(key);
      // Each null check below skips only the current key, so one malformed entry does not fail the
      // whole parse.
      if (keyNode == null) {
        continue;
      }
      NodeMap innerMap = Nodes.asMap(keyNode);
      if (innerMap == null) {
        continue;
      }
      Node2 statusNodeList = (Node2) innerMap.get("status_register");
      if (statusNodeList == null) {
        continue;
      }
      NodeList statusesList = Nodes.asList(statusNodeList);
      if (statusesList == null) {
        continue;
      }
      this.json.getModule();
      ((Number) this.json.decode(DoubleCodec.INSTANCE, statusesList.get(0))).doubleValue();
      this.json.getModule();
      String status = (String) this.json.decode(
          StringCodec.INSTANCE,
          statusesList.get(1));
      Object parsed;
      try {
        // Upper-casing with Locale.ROOT keeps the enum lookup independent of the device locale, so
        // a lower-case name matches its upper-case constant. valueOf throws for names without a
        // constant, and the catch turns that into a failure outcome.
        String upperStatus = status.toUpperCase(Locale.ROOT);
        RuntimeChecks.checkValue(upperStatus, "toUpperCase(...)");
        parsed = Outcome.wrap(LatticeOnlineResponse.LatticeOnlineStatusDTO.RoomOnlineStatusDTO.valueOf(upperStatus));
      } catch (Throwable e) {
        parsed = Outcome.wrap(OutcomeFailures.createFailure(e));
      }
      // Unknown or unparsable statuses fall back to UNKNOWN
      if (Outcome.isFailure(parsed)) {
        parsed = LatticeOnlineResponse.LatticeOnlineStatusDTO.RoomOnlineStatusDTO.UNKNOWN;
      }

      statuses.add(new LatticeOnlineResponse.LatticeOnlineStatusDTO(
          key,
          (LatticeOnlineResponse.LatticeOnlineStatusDTO.RoomOnlineStatusDTO) parsed));
    }
    return new LatticeOnlineResponse(statuses);
  }

  @Override public boolean isSupportedNameSpace(String nameSpace) {
    RuntimeChecks.checkParameter(nameSpace, "nameSpace");
    // Only the exact namespace string "swindon.user" is accepted.
    return RuntimeChecks.areEqual(nameSpace, "swindon.user");
  }

  public static final class Companion {
    public Companion(DefaultArgsMarker marker) {
      this();
    }

    public Companion() {
    }
  }
}
