/*
 * Walks the change records sent by a peer node and fails the whole call with a RegistryException
 * as soon as a record carries any payload other than an acknowledgement. For each acknowledgement
 * it builds a HighWaterMark from the acknowledged node ID and originating USN. Each mark is added
 * to a HighWaterMarks object whose own node ID comes from the first record. That collection lives
 * only inside execute and is neither returned nor stored. When no exception is thrown, including
 * for an empty batch, the caller gets a success disposition report carrying the configured
 * operator.
 */
package jeus.uddi.judy.function;

import org.apache.juddi.datatype.RegistryObject;
import org.apache.juddi.datatype.response.DispositionReport;
import org.apache.juddi.datatype.response.Result;
import org.apache.juddi.error.RegistryException;
import org.apache.juddi.function.AbstractFunction;
import org.apache.juddi.registry.RegistryEngine;
import org.apache.juddi.util.Config;

import java.util.Iterator;
import java.util.Vector;

import jeus.uddi.judy.datatype.ChangeRecord;
import jeus.uddi.judy.datatype.ChangeRecords;
import jeus.uddi.judy.datatype.HighWaterMark;
import jeus.uddi.judy.datatype.response.AcknowledgedChange;
import jeus.uddi.judy.datatype.response.ChangeID;
import jeus.uddi.judy.datatype.response.ChangeRecordAcknowledgement;
import jeus.uddi.judy.datatype.response.HighWaterMarks;
import jeus.uddi.judy.registry.RegistryServlet;
import jeus.util.logging.JeusLogger;
import jeus.util.message.JeusMessage_UDDI;

/**
 * Handles change records received from another node.
 *   Only acknowledgement records are accepted.
 */

public class ChangeRecordsFunction extends AbstractFunction
{
  private static final JeusLogger logger = (JeusLogger) JeusLogger.getLogger("jeus.uddi.function");

  /**
   * Read once at class load from the replication-detail setting.
   */
  private static final boolean debug = com.tmax.juddi.util.Config.getReplicationDetailProperty();
  /**
   * Fetched from the servlet once at class load, and kept apart from the engine passed to the
   * constructor.
   */
  private static RegistryEngine registryEngine = RegistryServlet.getRegistry();

  /**
   * Constructor
   * @param registry Engine
   */
  public ChangeRecordsFunction(RegistryEngine registry)
  {
    super(registry);
  }

  public RegistryObject execute(RegistryObject regObject) throws RegistryException
  {
    // The level check keeps the message string from being built when this level is off.
    if(logger.isLoggable(JeusMessage_UDDI._0001_LEVEL)){
      logger.log(JeusMessage_UDDI._0001_LEVEL, JeusMessage_UDDI._0001, "Run " + this.getClass().getName());
    }

    // Get true request
    ChangeRecords request;
    request = (ChangeRecords) regObject;

    // Get all elements of ChangeRecords
    Vector<ChangeRecord> changeRecordVector = request.getChangeRecordVector();

    // Do empty check
    if (changeRecordVector.size() > 0) {
      HighWaterMarks highWaterMarks = new HighWaterMarks();

      Iterator<ChangeRecord> changeRecords = changeRecordVector.iterator();
      while (changeRecords.hasNext()) {
        ChangeRecord changeRecord = changeRecords.next();

        ChangeID changeID = changeRecord.getChangeID();
        // Only the first record sets the node ID: with records from nodes A then B, the collection
        // keeps A.
        if (highWaterMarks.getNodeID() == null) {
          highWaterMarks.setNodeID(changeID.getNodeID().getValue());
        }

        // Eight non-acknowledgement payload kinds are tested. A record that sets any one of them
        // fails the call, even if earlier records were already turned into watermarks.
        if (changeRecord.getChangeRecordNull() != null
          || changeRecord.getChangeRecordNewData() != null
          || changeRecord.getChangeRecordDelete() != null
          || changeRecord.getChangeRecordPublisherAssertion() != null
          || changeRecord.getChangeRecordHide() != null
          || changeRecord.getChangeRecordDeleteAssertion() != null
          || changeRecord.getChangeRecordCorrection() != null
          || changeRecord.getChangeRecordNewDataConditional() != null) {
          throw new RegistryException("Not expected messages from '" + changeID.getNodeID() + 
            "'\nOriginatingUSN : '" + changeID.getOriginatingUSN() + "'");
        }

        // Set HighWaterMark
        ChangeRecordAcknowledgement changeRecordAcknowledgement = changeRecord.getChangeRecordAcknowledgement();
        AcknowledgedChange acknowledgedChange = changeRecordAcknowledgement.getAcknowledgedChange();

        String ackNodeID = acknowledgedChange.getNodeID().getValue();
        int ackOriginatingUSN = acknowledgedChange.getOriginatingUSN().getValue();
        // Pairs the acknowledged node with its originating USN: node N1 at USN 42 gives the mark
        // (N1, 42).
        HighWaterMark highWaterMark = new HighWaterMark(ackNodeID, ackOriginatingUSN);
        highWaterMarks.addHighWaterMark(highWaterMark);
      } 
    }

    Result result;
    // An empty batch skips the loop above and still ends here with success.
    result = new Result(Result.E_SUCCESS);

    result.setErrCode(Result.lookupErrCode(Result.E_SUCCESS));

    DispositionReport dispRpt;
    dispRpt = new DispositionReport();

    // Make the Disposition Result and return
    dispRpt.setOperator(Config.getOperator());
    dispRpt.addResult(result);
    return dispRpt;
  }
}
