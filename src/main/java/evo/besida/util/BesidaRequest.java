/*
 * Models one outgoing call and turns it into the JSON-like text the server reads. A call has a
 * method name, a single meta-data pair, positional args and named args. Instances come only from
 * RequestBuilder, whose build() rejects a missing method, meta data or args array. ResponseParser
 * later scans kept requests by getRequestId() to match each reply to what was asked and to recover
 * its named args.
 */
package evo.besida.util;

import androidx.annotation.NonNull;

import evo.besida.model.ParamModel;

import java.security.InvalidParameterException;

public class BesidaRequest {

    private String mMethod;
    private ParamModel mMetaData;
    private ParamModel[] mArgs = new ParamModel[0];
    private ParamModel[] mNamedArg = new ParamModel[0];

    private BesidaRequest(String method, ParamModel metaData, ParamModel[] args, ParamModel[] namedArg) {
        this.mMethod = method;
        this.mMetaData = metaData;
        this.mArgs = args;
        this.mNamedArg = namedArg;
    }

    /**
     * Returns -1 when there is no meta data or its key is not "request_id". Otherwise the value is
     * cast to int, so meta data set through requestId(7) gives 7.
     */
    public int getRequestId() {
        if (mMetaData == null || !mMetaData.getKey().equals("request_id")) {
            return -1;
        }
        return (int) mMetaData.getValue();
    }

    public String getMethod() {
        return mMethod;
    }

    public ParamModel getMetaData() {
        return mMetaData;
    }

    public ParamModel[] getArgs() {
        return mArgs;
    }

    public ParamModel[] getNamedArgs() {
        return mNamedArg;
    }

    /**
     * Builds the text by plain concatenation and relies on each ParamModel's toString() for its
     * own encoding. For example, method "chat.leave" with no args and no named args gives
     * ["chat.leave",{ then the meta text, then },[],{}].
     */
    public String asString() {
        //FORMAT: ["method", {"meta": "data"}, [args], {"named": "args"}]
        StringBuilder outputRequest = new StringBuilder(
                "[" + "\"" + mMethod + "\"" + "," + "{" + mMetaData.toString() + "},[");

        for(int i = 0; i < mArgs.length; i++) {
            outputRequest.append(mArgs[i].toString());
            // A comma goes after every element but the last. With a single arg, i < length - 1 is
            // already false, so no comma is written.
            if(i < mArgs.length - 1 && mArgs.length > 1) {
                outputRequest.append(",");
            }
        }

        outputRequest.append("],");

        if (mNamedArg.length > 0) {
            outputRequest.append("{");
            // Each named arg is followed by a comma and the trailing one is removed afterwards.
            // This runs only when there is at least one named arg, so the deletion never removes
            // the preceding "],".
            for (ParamModel aMNamedArg : mNamedArg) {
                outputRequest.append(aMNamedArg.toString());
                outputRequest.append(",");
            }
            outputRequest.deleteCharAt(outputRequest.length() - 1);
            outputRequest.append("}");
        } else {
            // An empty named-arg set still writes {}, so the output keeps all four elements.
            outputRequest.append("{}");
        }

        outputRequest.append("]");

        return outputRequest.toString();
    }

    /**
     * Collects the parts through chained setters. Args and named args start as empty arrays, so
     * callers may skip them.
     */
    public static class RequestBuilder {
        private String mMethod;
        private ParamModel mMetaData;
        private ParamModel[] mArgs = new ParamModel[0];
        private ParamModel[] mNamedArg = new ParamModel[0];

        public RequestBuilder method(@NonNull String method) {
            this.mMethod = method;
            return this;
        }

        public RequestBuilder metaData(@NonNull ParamModel metaData) {
            this.mMetaData = metaData;
            return this;
        }

        /**
         * Replaces any meta data set by metaData(), and metaData() replaces this in turn;
         * whichever call comes last wins.
         */
        public RequestBuilder requestId(int requestId) {
            this.mMetaData = new ParamModel("request_id", requestId);
            return this;
        }

        /**
         * Keeps the varargs array itself, so an array the caller passes in is shared with the
         * built request.
         */
        public RequestBuilder args(@NonNull ParamModel... args) {
            this.mArgs = args;
            return this;
        }

        public RequestBuilder namedArg(@NonNull ParamModel... namedArg) {
            this.mNamedArg = namedArg;
            return this;
        }

        public BesidaRequest build() {
            checkParams();
            return new BesidaRequest(mMethod, mMetaData, mArgs, mNamedArg);
        }

        /**
         * Throws InvalidParameterException for the first missing part, checked in the order
         * method, meta data, args.
         */
        private void checkParams() {
            if (mMethod == null) {
                throw new InvalidParameterException("Method param can't be null");
            }

            if (mMetaData == null) {
                throw new InvalidParameterException("Meta data can't be null");
            }

            if (mArgs == null) {
                throw new InvalidParameterException("Args can't be null");
            }
        }

        public static RequestBuilder newBuilder() {
            return new RequestBuilder();
        }
    }
}
