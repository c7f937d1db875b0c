/*
 * Keeps one web resource's URL together with what is found for it: a resource model, detected
 * quanta and groups. Callers fill these in through setters and add methods, and read them back
 * through getters.
 */
package org.lornetra.agh.swat.hoover.smith;

import java.util.ArrayList;

import org.lornetra.agh.swat.hoover.smith.group.Group;
import org.lornetra.agh.swat.hoover.smith.quantum.detection.DetectedQuantum;
import org.lornetra.agh.swat.hoover.smith.resourceModel.IResourceModel;

public class WebResource 
{

    protected String url;
    protected IResourceModel resourceModel;
    protected ArrayList<DetectedQuantum> detectedQuantums;
    protected ArrayList<Group> groups;
    
    /**
     * Only the URL is set here, so the model, quanta and groups stay null until they are set or
     * added.
     */
    public WebResource(String url) 
    {
        this.url = url;
    }

    public String getUrl() 
    {
        return url;
    }

    public void setUrl(String url) 
    {
        this.url = url;
    }

    public IResourceModel getResourceModel() 
    {
        return resourceModel;
    }

    public void setResourceModel(IResourceModel resourceModel) 
    {
        this.resourceModel = resourceModel;
    }

    public ArrayList<DetectedQuantum> getDetectedQuantums() {
        return detectedQuantums;
    }

    public void setDetectedQuantums(ArrayList<DetectedQuantum> detectedQuantums) {
        this.detectedQuantums = detectedQuantums;
    }
    
    /**
     * Creates the list on first use, so adding works before any set call; appends into the very
     * list passed to setDetectedQuantums, so the caller sees the change too.
     */
    public void addDetectedQuantums(ArrayList<DetectedQuantum> detectedQuantums)
    {
        if (this.detectedQuantums == null)
            this.detectedQuantums = new ArrayList<>();
        
        this.detectedQuantums.addAll(detectedQuantums);
    }
    
    public void addDetectedQuantum(DetectedQuantum detectedQuantum)
    {
        if (this.detectedQuantums == null)
            this.detectedQuantums = new ArrayList<>();
        
        this.detectedQuantums.add(detectedQuantum);
    }

    /**
     * Returns null until setGroups has been called.
     */
    public ArrayList<Group> getGroups() {
        return groups;
    }

    public void setGroups(ArrayList<Group> groups) {
        this.groups = groups;
    }
    
    
    
}
