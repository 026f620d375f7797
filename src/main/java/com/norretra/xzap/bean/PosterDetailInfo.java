/*
 * Describes one poster template: its id and type, a template image and a demo image URL, the
 * template text and description, organization and link texts, and a colour string for several of
 * those texts. Every field is a private String reached only through its matching getter and
 * setter, with no defaults, so any field never set reads as null.
 */
package com.norretra.xzap.bean;

public class PosterDetailInfo {

    private String id;
    /**
     * Each text field below that has a partner ending in Color keeps that text's colour as a
     * separate String.
     */
    private String linkDescription;
    private String linkDescriptionColor;
    private String organization;
    private String organizationColor;
    private String templateContent;
    private String templateContentColor;
    private String templateDescription;
    /**
     * templateImgUrl and templateImgUrlDemo are independent fields, each with its own getter and
     * setter.
     */
    private String templateImgUrl;
    private String templateImgUrlDemo;
    private String type;

    public String getId() {
        return id;
    }

    public String getLinkDescription() {
        return linkDescription;
    }

    public String getLinkDescriptionColor() {
        return linkDescriptionColor;
    }

    public String getOrganization() {
        return organization;
    }

    public String getOrganizationColor() {
        return organizationColor;
    }

    public String getTemplateContent() {
        return templateContent;
    }

    public String getTemplateContentColor() {
        return templateContentColor;
    }

    public String getTemplateDescription() {
        return templateDescription;
    }

    public String getTemplateImgUrl() {
        return templateImgUrl;
    }

    public String getTemplateImgUrlDemo() {
        return templateImgUrlDemo;
    }

    /**
     * Returns type as a raw String; no set of allowed values is enforced here.
     */
    public String getType() {
        return type;
    }

    /**
     * Setters store the argument as given, including null or empty strings; nothing is trimmed or
     * checked.
     */
    public void setId(String id) {
        this.id = id;
    }

    public void setLinkDescription(String linkDescription) {
        this.linkDescription = linkDescription;
    }

    public void setLinkDescriptionColor(String linkDescriptionColor) {
        this.linkDescriptionColor = linkDescriptionColor;
    }

    public void setOrganization(String organization) {
        this.organization = organization;
    }

    public void setOrganizationColor(String organizationColor) {
        this.organizationColor = organizationColor;
    }

    public void setTemplateContent(String templateContent) {
        this.templateContent = templateContent;
    }

    public void setTemplateContentColor(String templateContentColor) {
        this.templateContentColor = templateContentColor;
    }

    public void setTemplateDescription(String templateDescription) {
        this.templateDescription = templateDescription;
    }

    public void setTemplateImgUrl(String templateImgUrl) {
        this.templateImgUrl = templateImgUrl;
    }

    public void setTemplateImgUrlDemo(String templateImgUrlDemo) {
        this.templateImgUrlDemo = templateImgUrlDemo;
    }

    public void setType(String type) {
        this.type = type;
    }
}
