// Stand-in for the alt-token service client's AsynchronousDataRetriever (not served by any registry
// here). The files only hold it; the service always refuses, so it retrieves nothing.
package com.thealtening.api.retriever;

public class AsynchronousDataRetriever {
}
