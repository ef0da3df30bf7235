/*
 * jUDDI's inquiry endpoint, whose find_relatedBusinesses reply is corrected by V2Replies.
 */
package registry;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.juddi.registry.InquiryService;

/**
 * Runs jUDDI's inquiry POST handling through V2Replies.post.
 */
public class V2InquiryService extends InquiryService {

    public void doPost(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
        V2Replies.post(super::doPost, request, response);
    }
}
